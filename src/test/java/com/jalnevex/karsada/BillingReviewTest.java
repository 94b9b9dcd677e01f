/*
 * Exercises the billing, review, remote-config and test-lab paths of MainActivity with no store
 * app installed. Results are checked through AppConfig statics and log lines captured by
 * ShadowLog. The @Before step clears two static flags and points the exam link at a local address,
 * so each test starts from the same settings. One test registers a fake billing service binding so
 * the connection can come up and purchases can be fed in directly. It also serves a canned
 * verification reply from a local HTTP server.
 */
package com.jalnevex.karsada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Looper;
import android.provider.Settings;

import app.adapter.ExamLoadListener;

import com.android.billingclient.api.Purchase;

import config.AppConfig;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import store.StoreClient;
import store.StoreResults;

@RunWith(RobolectricTestRunner.class)
public class BillingReviewTest {
    @Before
    public void reset() {
        AppConfig.testLabRunning = false;
        AppConfig.showRateDialog = false;
        TestApp.setExamUrl("http://127.0.0.1:9/exam.json");
    }

    /**
     * True when any captured message for the tag contains the text; String.valueOf turns a null
     * message into "null" instead of throwing.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> String.valueOf(item.msg).contains(text));
    }

    @Test
    public void withoutPlayStoreBillingIsUnavailableAndItsOtherStatesReportAtOnce() {
        MainActivity activity = TestApp.start();
        shadowOf(Looper.getMainLooper()).idle();
        StoreClient client = AppConfig.billingClient;
        assertEquals(0, client.a);
        assertTrue(logged("BillingClient", "operation 6, reason 41, Response Code: 3"));
        assertFalse(logged("BillingClient", "operation 7"));
        assertFalse(AppConfig.isPremium);
        assertTrue(logged("Ads", "initialised"));

        client.a = 1;
        // Each reconnect attempt is judged only by the log line it writes.
        activity.startBillingConnection();
        assertTrue(logged("BillingClient", "operation 6, reason 37"));
        client.a = 3;
        activity.startBillingConnection();
        assertTrue(logged("BillingClient", "operation 6, reason 38"));
        assertEquals(3, client.a);
    }

    @Test
    public void purchasesAreQueriedOnResumeAndAPaidOneIsVerified() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(logged("BillingClient", "operation 9, reason 2, Response Code: -1"));

        // Robolectric resolves the store's billing bind intent to this ResolveInfo and hands back
        // a plain Binder on bind, so the connection can succeed without a real store.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "BillingService";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(bind, store);
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "BillingService"), new Binder());
        // Kept so the test can show the successful history query replaced the list with a new,
        // empty one.
        List before = AppConfig.items;
        activity.startBillingConnection();
        TestApp.idleUntil(() -> logged("PurchaseHistory", "Response Code: 0"));
        assertTrue(AppConfig.billingClient.isReady());
        assertNotSame(before, AppConfig.items);
        assertTrue(AppConfig.items.isEmpty());
        // Runs the resume path again now that the client is ready.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // Cleared so that the single request counted below is the verification call.
        TestApp.requests.clear();
        // Every request goes to a server answering 200 with an empty JSON array, whatever host the
        // app asks for.
        TestApp.routeRequestsTo(TestApp.serve(200, "[]"));
        // Of the two purchases, only the one with purchaseState 1 is expected to be verified,
        // hence exactly one request carrying tok1.
        new ExamLoadListener(activity).handlePurchases(StoreResults.i, Arrays.asList(
                new Purchase("{\"orderId\":\"GPA.1\",\"purchaseToken\":\"tok1\",\"purchaseState\":1}", ""),
                new Purchase("{\"orderId\":\"GPA.2\",\"purchaseToken\":\"tok2\",\"purchaseState\":4}", "")));
        TestApp.idleUntil(() -> logged("VerifyPurchase", "GPA.1: []"));
        assertEquals(1, TestApp.requests.size());
        assertTrue(TestApp.requests.get(0).startsWith("/verifyPurchases?purchaseToken=tok1&"));
    }

    @Test
    public void reviewWithoutPlayStoreFailsAndALaunchedReviewIsRemembered() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.idleUntil(() -> logged("ErrorOnReviewManager:", "Review Error(-1): "));
        Context context = controller.get();
        // Up to 60 pause/resume cycles, stopping as soon as the preference key appears; the bound
        // keeps the test from hanging if it never does.
        for (int i = 0; i < 60 && !context.getSharedPreferences("SHOW_RATE_DIALOG", 0).contains("show_dialog"); i++) {
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(context.getSharedPreferences("SHOW_RATE_DIALOG", 0).getBoolean("show_dialog", false));
    }

    @Test
    public void remoteConfigCompletesWithTheXmlDefaults() {
        MainActivity activity = TestApp.start();
        TestApp.idleUntil(() -> logged("FirebaseRemoteConfig", "Config params updated: false"));
        assertEquals(activity.link, activity.getSharedPreferences("EXAM_JSON_STATS", 0).getString("exam_url_new", null));
    }

    @Test
    public void testLabSkipsTheReviewFlow() {
        // Written before start so MainActivity detects a test lab, sets the flag and leaves
        // reviewManager null.
        Settings.System.putString(TestApp.context().getContentResolver(), "firebase.test.lab", "true");
        MainActivity activity = TestApp.start();
        assertTrue(AppConfig.testLabRunning);
        assertNull(activity.reviewManager);
    }
}
