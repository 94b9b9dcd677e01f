// Stand-in for the Play services TaskApiCall: sends one call to a connected service.
package remote;

import android.os.Parcel;

import api.StatusError;

import calls.CallSpec;

import client.ServiceClient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.L5;

import common.ApiFeature;

import q2.h_2;

public final class RemoteCall {
    public final CallSpec spec;
    public final ApiFeature[] features;
    public final boolean autoResolve;
    public final int methodKey;

    public RemoteCall(CallSpec spec, ApiFeature[] features, boolean autoResolve, int methodKey) {
        this.spec = spec;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }

    /** Runs on the connected client; the callback completes the task, which then unbinds. */
    public void run(ServiceClient client, h_2 source) {
        source.a.b(task -> client.disconnect());
        for (ApiFeature wanted : features) {
            boolean offered = false;
            for (ApiFeature feature : client.getApiFeatures()) {
                offered |= feature.name.equals(wanted.name) && feature.version >= wanted.version;
            }
            // A missing or too old feature fails the task with status 17 in this stub, while the
            // Play services library fails it with UnsupportedApiCallException.
            if (!offered) {
                source.a.setException(new StatusError(new Status(17, "Missing feature " + wanted.name, null, null)));
                return;
            }
        }
        try {
            spec.callback.task = source;
            L5 service = (L5) client.service;
            Parcel data = service.obtain();
            data.writeStrongBinder(spec.callback);
            service.transact(data);
        } catch (Exception e) {
            source.a.setException(e);
        }
    }
}
