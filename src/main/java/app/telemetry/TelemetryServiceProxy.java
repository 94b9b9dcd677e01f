/*
 * Passes the binder, descriptor string and integer code straight to L5's constructor.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.L5;

public final class TelemetryServiceProxy extends L5 {
    public TelemetryServiceProxy(IBinder iBinder, String str, int code) {
        super(iBinder, str, code);
    }
}
