/*
 * Runs AppSetClient.getAppSetIdInfo under Robolectric with a fresh AvailabilityChecker in two
 * cases. With no Google Play services package installed, the task comes back already complete,
 * failing with status 17, and nothing is queued on the main looper. With a package of that name
 * installed, the check passes and the task stays pending until the looper runs. It then fails with
 * status 1.
 */
package app.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import api.StatusError;
import common.AvailabilityChecker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tasks.TaskResult;

@RunWith(RobolectricTestRunner.class)
public class AppSetClientTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Expects a StatusError; any other exception type throws ClassCastException and fails the
     * test.
     */
    private static int statusCode(TaskResult task) {
        return ((StatusError) task.getException()).status.code;
    }

    @Test
    public void failedCheckFailsWithStatus17WithoutScheduling() {
        TaskResult task = new AppSetClient(app, new AvailabilityChecker()).getAppSetIdInfo();
        assertTrue(task.isComplete());
        assertEquals(17, statusCode(task));
        // An idle main looper shows that no remote call was posted.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void passedCheckSchedulesTheRemoteCall() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        // The package must be registered with the package manager shadow before the client is
        // created, since the check reads it from there.
        gms.setLongVersionCode(212800000);
        shadowOf(app.getPackageManager()).installPackage(gms);

        TaskResult task = new AppSetClient(app, new AvailabilityChecker()).getAppSetIdInfo();
        // Incomplete before idling, so the call is posted to the main looper rather than run
        // inline.
        assertFalse(task.isComplete());
        shadowOf(Looper.getMainLooper()).idle();
        // No service answers the AppSet action here, so the call fails.
        assertTrue(task.isComplete());
        assertFalse(task.isSuccessful());
        assertEquals(1, statusCode(task));
    }
}
