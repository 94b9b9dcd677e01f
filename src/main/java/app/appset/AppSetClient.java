/*
 * Requests an app-set id from a remote service through a shared API client. A single static API
 * descriptor is built once at class load and passed to the superclass by every instance. Each
 * getAppSetIdInfo call first asks the availability checker about the service. Only a result of 0
 * builds a remote call and schedules it. Any other result returns an already-failed task carrying
 * status code 17, so callers always get a TaskResult and never an exception.
 */
package app.appset;

import android.content.Context;

import api.ApiClient;
import api.EmptyOptions;
import api.Settings;
import api.StatusError;

import appset.AppSetFeatures;
import appset.AppSetIdSource;

import tasks.TaskResult;

import callbacks.ClientCallback;

import calls.CallSpec;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.M1_2;

import common.ApiFeature;
import common.AvailabilityChecker;

import keys.ServiceKey;

import remote.RemoteCall;

import results.TaskResults;

import app.telemetry.TelemetryClientBuilder;

public final class AppSetClient extends ApiClient implements AppSetIdSource {
    /**
     * Created once in the static block. Every constructor passes this same object to ApiClient, so
     * all instances share one descriptor.
     */
    public static final M1_2 API;
    public final Context context;
    public final AvailabilityChecker clientOptions;

    static {
        ServiceKey serviceKey = new ServiceKey(7);
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(1);
        API = new M1_2("AppSet.API", clientBuilder, serviceKey);
    }

    public AppSetClient(Context context, AvailabilityChecker clientOptions) {
        super(context, API, EmptyOptions.INSTANCE, Settings.DEFAULT);
        this.context = context;
        this.clientOptions = clientOptions;
    }

    @Override
    public final TaskResult getAppSetIdInfo() {
        // 212800000 is the same number AppSetServiceClient.getMinApkVersion returns. Any nonzero
        // result from the checker skips the remote call entirely.
        if (this.clientOptions.check(this.context, 212800000) == 0) {
            CallSpec request = new CallSpec(22, false);
            ApiFeature[] features = {AppSetFeatures.primaryFeature};
            // The callback is given this client so the result can be delivered back to it once the
            // scheduled call runs.
            request.callback = new ClientCallback(this);
            return schedule(0, new RemoteCall(request, features, false, 27601));
        }
        // Failure is returned as a task rather than thrown, so both paths hand the caller the same
        // TaskResult type.
        return TaskResults.failedTask(new StatusError(new Status(17, null, null, null)));
    }
}
