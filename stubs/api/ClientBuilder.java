// Stand-in for the Play services Api.AbstractClientBuilder: builds an API's service client.
package api;

import android.content.Context;
import android.os.Looper;

import client.ClientConfig;
import client.ServiceClient;

public abstract class ClientBuilder {
    public abstract ServiceClient buildClient(Context context, Looper looper, ClientConfig config, Object options,
            ConnectionCallback connectionCallback, ConnectionFailureCallback failureCallback);
}
