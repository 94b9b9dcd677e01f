/*
 * Checks how TelemetryServiceClient turns a Binder into its service interface. A null Binder gives
 * null. A plain Binder is wrapped in a TelemetryServiceProxy that keeps that same Binder. Once a
 * local interface is attached to the Binder under the client's descriptor, that attached object is
 * returned instead of a new proxy.
 */
package app.telemetry;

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
public class TelemetryServiceClientTest {
    @Test
    public void createServiceInterfaceWrapsABinder() {
        TelemetryServiceClient client = new TelemetryServiceClient(RuntimeEnvironment.getApplication(),
                Looper.getMainLooper(), new ClientConfig(), new Y1.o_2(), null, null);
        assertNull(client.createServiceInterface(null));

        Binder binder = new Binder();
        TelemetryServiceProxy proxy = (TelemetryServiceProxy) client.createServiceInterface(binder);
        assertSame(binder, proxy.asBinder());
        assertEquals(client.getServiceDescriptor(), proxy.b);

        // After this attach, the client is expected to return the attached proxy rather than wrap
        // the Binder a second time.
        binder.attachInterface(proxy, client.getServiceDescriptor());
        assertSame(proxy, client.createServiceInterface(binder));
    }
}
