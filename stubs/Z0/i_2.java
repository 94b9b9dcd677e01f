// Stand-in for the Play Billing service connection: a bound service makes the client ready and
// finishes setup; a lost one returns it to disconnected.
package Z0;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import callbacks.ConnectionListener;
import store.StoreClient;
import store.StoreResults;

public final class i_2 implements ServiceConnection {
    private final StoreClient client;
    private final ConnectionListener listener;
    public IBinder service;

    public i_2(StoreClient client, ConnectionListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = binder;
        client.a = 2;
        client.productDetailsSupported = true;
        client.i(store.StoreLogs.b(6));
        listener.queryProducts(StoreResults.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
        client.a = 0;
    }
}
