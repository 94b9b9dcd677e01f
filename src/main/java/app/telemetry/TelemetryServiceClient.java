/*
 * Connects to a bound service through ServiceClient. The constructor passes a fixed integer and
 * the callbacks to the base class. The overrides supply the minimum version, the descriptor, the
 * start action and the feature list. When a binder arrives, createServiceInterface turns it into a
 * TelemetryServiceProxy. r() builds an empty connection Bundle after dereferencing the stored
 * settings.
 */
package app.telemetry;

import common.ApiFeature;

import api.ConnectionCallback;
import api.ConnectionFailureCallback;

import client.ClientConfig;
import client.ServiceClient;
import Y1.o_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import i2.b_2;

public final class TelemetryServiceClient extends ServiceClient {
    /**
     * Only r() reads this field, so a null value fails there rather than at construction.
     */
    public final o_2 settings;

    public TelemetryServiceClient(
        Context context,
        Looper looper,
        ClientConfig clientSettings,
        o_2 telemetrySettings,
        ConnectionCallback connectionCallbacks,
        ConnectionFailureCallback connectionFailedListener
    ) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        settings = telemetrySettings;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface iInterface;
        // A missing binder yields a null interface instead of a proxy.
        if (iBinder == null) {
            iInterface = null;
        } else {
            // An in-process object that is already a proxy is reused; any other result, including
            // null, gets a new proxy around the binder. This descriptor must stay identical to the
            // one returned by getServiceDescriptor().
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof TelemetryServiceProxy) {
                iInterface = (TelemetryServiceProxy) queryLocalInterface;
            } else {
                iInterface = new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
            }
        }
        return iInterface;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return b_2.b;
    }

    @Override
    public final Bundle r() {
        // getClass() throws a NullPointerException when settings is null. No settings values go
        // into the Bundle, so it is always empty.
        settings.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        // Kept equal to the descriptor used in createServiceInterface and passed to the proxy
        // constructor.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesStartService() {
        return true;
    }
}
