package app.telemetry;

import W1.b_2;
import W1.e_2;
import W1.f_2;

import android.content.Context;

import com.google.android.gms.internal.measurement.M1_2;

public final class TelemetryClient extends f_2 {
    public static final M1_2 TELEMETRY_API;

    static {
        k3.c_2 clientKey = new k3.c_2(7);
        TelemetryClientBuilder telemetryClientBuilder = new TelemetryClientBuilder(0);
        // Built once in the static initializer, so every client refers to this single API instance
        // with its builder and key.
        TELEMETRY_API = new M1_2("ClientTelemetry.API", telemetryClientBuilder, clientKey);
    }

    public TelemetryClient(Context context, M1_2 api, b_2 options, e_2 settings) {
        super(context, api, options, settings);
    }
}
