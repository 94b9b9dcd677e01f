// Stand-in for the Play services GmsClient: binds a Play services service and wraps its binder.
package client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectionCallback;
import api.ConnectionFailureCallback;

import com.google.android.gms.common.api.Status;

import common.ApiFeature;
import common.AvailabilityChecker;

public abstract class ServiceClient implements ServiceConnection {
    public static final String GMS_PACKAGE = "com.google.android.gms";
    public final Context context;
    public final Looper looper;
    public final int id;
    private final ConnectionCallback connectionCallback;
    private final ConnectionFailureCallback failureCallback;
    public IInterface service;

    /**
     * The config argument is ignored.
     */
    public ServiceClient(Context context, Looper looper, int id, ClientConfig config,
            ConnectionCallback connectionCallback, ConnectionFailureCallback failureCallback) {
        this.context = context;
        this.looper = looper;
        this.id = id;
        this.connectionCallback = connectionCallback;
        this.failureCallback = failureCallback;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract ApiFeature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesStartService();

    /** Extras handed to the connection callback. */
    public Bundle r() {
        // Gives an empty Bundle where Play services gives null by default.
        return new Bundle();
    }

    public void connect() {
        int code = new AvailabilityChecker().check(context, getMinApkVersion());
        if (code != 0) {
            failureCallback.onConnectionFailed(new Status(code, "Google Play services unavailable", null, null));
            return;
        }
        Intent intent = new Intent(getStartServiceAction()).setPackage(GMS_PACKAGE);
        boolean bound = usesStartService() && context.getPackageManager().resolveService(intent, 0) != null
                && context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        if (!bound) {
            failureCallback.onConnectionFailed(new Status(1, "Service " + getStartServiceAction() + " not found", null, null));
        }
    }

    public void disconnect() {
        if (service != null) {
            service = null;
            context.unbindService(this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = createServiceInterface(binder);
        connectionCallback.onConnected(r());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the service is cleared. Unlike Play services, no suspension is reported to the
        // callbacks.
        service = null;
    }
}
