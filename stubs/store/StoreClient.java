// Stand-in for the Play Billing BillingClient. a is the state (0 disconnected, 1 connecting,
// 2 connected, 3 closed), b the library version, e the context, h the service connection.
// Without a Play Store nothing binds, so the client stays not ready: nothing is paid.
package store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import billing.BillingStatus;
import com.google.android.gms.internal.play_billing.B0_2;
import flow.FlowParams;

public final class StoreClient {
    public volatile int a;
    public final String b = "7.1.1";
    public final Context e;
    public Z0.i_2 h;
    public boolean productDetailsSupported;
    public final PurchasesListener purchasesListener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public StoreClient(H3.f_2 pendingPurchases, Context context, PurchasesListener purchasesListener) {
        this.e = context.getApplicationContext();
        this.purchasesListener = purchasesListener;
    }

    public boolean isReady() {
        return a == 2 && h != null && h.service != null;
    }

    public void log(B0_2 entry) {
        Log.w("BillingClient", "Failed: " + entry);
    }

    public void i(B0_2 entry) {
        Log.i("BillingClient", "Succeeded: " + entry);
    }

    public Handler getCallbackHandler() {
        return handler;
    }

    public BillingStatus getCurrentResult() {
        return a == 0 || a == 3 ? StoreResults.notReady : StoreResults.i;
    }

    /** Runs the call in the background; onTimeout runs if it has not finished in time. */
    public Future runAsync(Callable call, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        try {
            Future future = executor.submit(call);
            callbackHandler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
            return future;
        } catch (RejectedExecutionException e) {
            return null;
        }
    }

    /** No purchase flow can be shown without a Play Store. */
    public BillingStatus launchFlow(Activity activity, FlowParams params) {
        BillingStatus result = isReady() ? StoreResults.c : StoreResults.notReady;
        log(StoreLogs.entry(2, 2, result));
        return result;
    }
}
