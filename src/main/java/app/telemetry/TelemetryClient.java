/*
 * Defines a client whose shared API handle is built once when the class loads. Its constructor
 * passes every argument unchanged to ApiClient.
 */
package app.telemetry;

import api.ApiClient;
import api.EmptyOptions;
import api.Settings;

import android.content.Context;

import com.google.android.gms.internal.measurement.M1_2;

public final class TelemetryClient extends ApiClient {
    public static final M1_2 TELEMETRY_API;

    static {
        keys.ServiceKey clientKey = new keys.ServiceKey(7);
        TelemetryClientBuilder telemetryClientBuilder = new TelemetryClientBuilder(0);
        // The name, builder and key are fixed here, so every instance sees the same handle.
        TELEMETRY_API = new M1_2("ClientTelemetry.API", telemetryClientBuilder, clientKey);
    }

    public TelemetryClient(Context context, M1_2 api, EmptyOptions options, Settings settings) {
        super(context, api, options, settings);
    }
}
