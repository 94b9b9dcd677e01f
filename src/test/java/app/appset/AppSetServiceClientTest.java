/*
 * Checks how AppSetServiceClient.createServiceInterface turns a binder into an interface. A null
 * binder gives null. A plain binder is wrapped in a new AppSetServiceProxy tied to it and carrying
 * the client's descriptor. A binder that already holds a local interface under that descriptor
 * returns that same object.
 */
package app.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Looper;

import client.ClientConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetServiceClientTest {
    @Test
    public void createServiceInterfaceWrapsABinder() {
        AppSetServiceClient client = new AppSetServiceClient(RuntimeEnvironment.getApplication(),
                Looper.getMainLooper(), 300, new ClientConfig(), null, null);
        assertNull(client.createServiceInterface(null));

        Binder binder = new Binder();
        AppSetServiceProxy proxy = (AppSetServiceProxy) client.createServiceInterface(binder);
        assertSame(binder, proxy.asBinder());
        assertEquals(client.getServiceDescriptor(), proxy.b);

        // After attachInterface the binder reports the proxy as its local interface for the
        // descriptor, so no new wrapper is made.
        binder.attachInterface(proxy, client.getServiceDescriptor());
        assertSame(proxy, client.createServiceInterface(binder));
    }
}
