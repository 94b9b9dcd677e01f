/*
 * Builds the service client for one of two APIs, picked by kind: 0 gives a TelemetryServiceClient,
 * any other value an AppSetServiceClient. Both get the same context, looper, config and callbacks.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import api.ClientBuilder;
import api.ConnectionCallback;
import api.ConnectionFailureCallback;

import app.appset.AppSetServiceClient;

import client.ClientConfig;
import client.ServiceClient;

import Y1.o_2;

/** Client builder of the telemetry (kind 0) and AppSet (kind 1) APIs. */
public final class TelemetryClientBuilder extends ClientBuilder {
    public final int kind;

    public TelemetryClientBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public ServiceClient buildClient(Context context, Looper looper, ClientConfig config, Object options,
            ConnectionCallback connectionCallback, ConnectionFailureCallback failureCallback) {
        if (kind == 0) {
            // Options of another type, or null, fall back to a fresh default o_2 instead of
            // failing the cast.
            o_2 telemetryOptions = options instanceof o_2 ? (o_2) options : new o_2();
            return new TelemetryServiceClient(context, looper, config, telemetryOptions, connectionCallback, failureCallback);
        }
        // Every non-zero kind ends here, and options are not passed on.
        return new AppSetServiceClient(context, looper, 300, config, connectionCallback, failureCallback);
    }
}
