/*
 * Describes how to bind to the remote app-set service. The client supplies the interface
 * descriptor string, the start action and the minimum APK version (212800000, the same number
 * AppSetClient checks before it makes a call). It also supplies the feature list the service is
 * expected to offer. When a binder arrives, createServiceInterface turns it into an
 * AppSetServiceProxy. If the binder lives in this process, the local object is reused; otherwise a
 * proxy wraps the binder.
 */
package app.appset;

import api.ConnectionCallback;
import api.ConnectionFailureCallback;

import appset.AppSetFeatures;

import client.ClientConfig;
import client.ServiceClient;

import common.ApiFeature;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetServiceClient extends ServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        AppSetServiceProxy service;
        if (iBinder == null) {
            service = null;
        } else {
            // queryLocalInterface returns a non-null object only when the binder's implementation
            // is in this process. The descriptor string here must match getServiceDescriptor, or
            // the lookup misses.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            if (queryLocalInterface instanceof AppSetServiceProxy) {
                service = (AppSetServiceProxy) queryLocalInterface;
            } else {
                // For a remote binder, every call goes through this proxy wrapping the binder.
                service = new AppSetServiceProxy(iBinder);
            }
        }
        return service;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return AppSetFeatures.allFeatures;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean usesStartService() {
        // Returning true makes the base client start the service with the action above rather than
        // only binding to it.
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, int id, ClientConfig clientConfig, ConnectionCallback connectionCallback, ConnectionFailureCallback failureCallback) {
        super(context, looper, id, clientConfig, connectionCallback, failureCallback);
    }
}
