package app.appset;

import android.os.IBinder;

import com.google.android.gms.internal.ads.L5;

/** Proxy of the AppSet service; its one call is transaction 1. */
public final class AppSetServiceProxy extends L5 {
    public AppSetServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.appset.internal.IAppSetService", 1);
    }
}
