// Stand-in for the Play services GoogleApi client base: runs an API's remote calls on its service client.
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import client.ClientConfig;
import client.ServiceClient;

import com.google.android.gms.internal.measurement.M1_2;

import q2.h_2;
import remote.RemoteCall;
import tasks.TaskResult;

public class ApiClient {
    public final Context context;
    public final M1_2 api;
    public final EmptyOptions options;
    public final Settings settings;

    public ApiClient(Context context, M1_2 api, EmptyOptions options, Settings settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Builds and connects the service client on the main looper; the call runs once it is connected. */
    public TaskResult schedule(int method, RemoteCall call) {
        h_2 source = new h_2();
        Looper main = Looper.getMainLooper();
        new Handler(main).post(() -> {
            ServiceClient[] client = new ServiceClient[1];
            client[0] = api.builder.buildClient(context, main, new ClientConfig(), options,
                    extras -> call.run(client[0], source),
                    status -> source.a.setException(new StatusError(status)));
            client[0].connect();
        });
        return source.a;
    }
}
