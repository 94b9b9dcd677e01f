// Adapter over Volley's request queue (Volley.newRequestQueue). The system property
// karsada.http.base, when set, replaces the scheme and host of every request's URL, so that a
// run or test can point the app's requests at this machine.
package b3;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

public final class b_2 {
    public final RequestQueue queue;

    private b_2(RequestQueue queue) {
        this.queue = queue;
    }

    public static b_2 H(Context context) {
        return new b_2(Volley.newRequestQueue(context, new HurlStack(url -> {
            String base = System.getProperty("karsada.http.base");
            return base == null ? url : url.replaceFirst("^https?://[^/]+", base);
        })));
    }

    public void a(Request request) {
        queue.add(request);
    }
}
