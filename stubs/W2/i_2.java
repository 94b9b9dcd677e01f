// Stand-in for the Play Core service connection: binds the Play Store's review service, keeps
// the pending task sources (e) and fails them when the service cannot be reached.
package W2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import q2.h_2;

public final class i_2 implements ServiceConnection {
    public final Context context;
    public final A0.a_2 b;
    public final HashSet<h_2> e = new HashSet<>();
    public final Object f = new Object();
    public final AtomicInteger k = new AtomicInteger();
    public IBinder service;
    private Runnable pending;

    public i_2(Context context, A0.a_2 logger) {
        this.context = context;
        this.b = logger;
    }

    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }

    /** Runs the request once bound; false when the service cannot be bound. */
    public boolean connect(Runnable request) {
        if (service != null) {
            request.run();
            return true;
        }
        pending = request;
        Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
        return context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = binder;
        if (pending != null) {
            pending.run();
            pending = null;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
