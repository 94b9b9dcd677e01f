/*
 * Runs the app's main screen. At creation it sets up remote config, loads its defaults from an XML
 * resource, and copies the exam_url_new parameter into the EXAM_JSON_STATS preferences. It then
 * builds the navigation UI and either loads the cached exam table in the background, requests exam
 * data through updateResources, or asks the user first. After that it checks for test harnesses
 * and starts an in-app review request, a remote-config fetch and a billing connection. onCreate
 * must run first because it assigns what later methods read: examLink for updateResources,
 * reviewManager for requestInAppReview and onResume, and AppConfig.billingClient for
 * startBillingConnection and onResume.
 */
package com.jalnevex.karsada;

import Q3.FirebaseRemoteConfig;
import Q3.RemoteConfigComponent;

import review.ReviewData;
import V2.g;

import X1.SupportLifecycleFragmentImpl;

import store.StoreClient;
import store.StoreLogs;
import store.StoreResults;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import adapter.AdsInitListener;
import app.adapter.BillingQueryListener;
import app.adapter.ExamLoadListener;
import app.adapter.RateDialogClickListener;
import app.adapter.ReviewCompleteListener;
import config.AppConfig;
import app.menu.MenuFragment;

import com.android.billingclient.api.Purchase;
import com.jalnevex.karsada.app.AppController;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.api.Status;
import com.jalnevex.karsada.app.DatabaseHelper;
import timeout.TimeoutTask;
import com.google.android.gms.internal.measurement.M1_2;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import base.BaseActionBar;
import base.BaseActivity;

import app.appset.e_2;

import j3.j_2;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import q2.h_2;
import q2.TaskOnStopCallback;
import q2.l_2;

public class MainActivity extends BaseActivity {

    /**
     * Created in onCreate; its exam table's row count decides whether cached exams load or new
     * data is requested.
     */
    public DatabaseHelper db;
    /**
     * Passed along with this activity when onResume launches the review flow.
     */
    public ReviewData myTable;

    /**
     * Found in onCreate, which gives it a click listener as its last step.
     */
    public ImageView myLogo;
    /**
     * Counts consecutive back presses for the exit prompt; onResume resets it to 0.
     */
    public int backCount = 0;

    /**
     * Fallback for both the exam_url and exam_url_new preferences when they have never been
     * stored.
     */
    public final String link = "https://gist.example/exam-reviewer/raw/exam.json";

    /**
     * Filled in onCreate from the exam_url preference, falling back to link; updateResources sends
     * its request to this URL.
     */
    public String examLink = "";


    /**
     * Assigned in onCreate only when no test lab or harness was detected; requestInAppReview reads
     * its t field, and onResume calls it inside a try block.
     */
    public M1_2 reviewManager;

    /**
     * Default remote-config instance, obtained in onCreate before the settings, defaults and fetch
     * that use it.
     */
    public FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Set in onCreate when the activity has a support action bar.
     */
    public BaseActionBar actionBar;

    /**
     * Handles bottom-navigation item selection; onCreate registers it on the navigation view.
     */
    public final BillingQueryListener navItemListener =
            new BillingQueryListener(this);

    /**
     * Replaced with a new non-cancelable dialog on every updateResources call.
     */
    public ProgressDialog progressDialog;

    /**
     * When true, onCreate skips the database-update prompt.
     */
    public boolean updateDialog = false;

    /** Sends the purchase to the verification endpoint. */
    public static void verifyPurchase(MainActivity activity, Purchase purchase) {
        // optString yields an empty string when the purchase JSON has no orderId.
        String orderId = purchase.c.optString("orderId");
        // The query carries the purchase token, the purchase time in milliseconds and the order
        // id; an empty orderId becomes null, which concatenation writes as the text null.
        String fn = "https://functions.example/verifyPurchases?purchaseToken=" + purchase.a()
                + "&purchaseTime=" + purchase.c.optLong("purchaseTime")
                + "&orderId=" + (TextUtils.isEmpty(orderId) ? null : orderId);
        // Volley GET that expects a JSON array; the success listener is built from the activity
        // and this purchase.
        JsonArrayRequest sr = new JsonArrayRequest(
                fn, new e_2(activity, 11, purchase), new k3.c_2(14)
        );
        // Reuses AppController's queue, as updateResources does.
        AppController appController = AppController.instance;
        // The shared queue is created on first use with the application context, and every later
        // request is added to the same queue.
        if (appController.requestQueue == null) {
            appController.requestQueue = Volley.newRequestQueue(appController.getApplicationContext());
        }
        appController.requestQueue.add(sr);
    }

    /** Forces an update when this build (133) is below the minimum version. */
    public final void checkAppVersion(String minimumVersion, String latestVersion) {
        // Both parameters are parsed as integers, so a non-numeric string throws
        // NumberFormatException to the caller. For example, min "135" and latest "136" show the
        // dialog, because 133 < 135 and 133 != 136, while min "130" does not. A latest of "133"
        // suppresses the dialog whatever the minimum is.
        if (133 != Integer.parseInt(latestVersion) && 133 < Integer.parseInt(minimumVersion)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("UPDATE REQUIRED");
            builder.setMessage("Kindly update your app to the latest version");
            // Not cancelable, so back presses and outside taps cannot dismiss the dialog; only its
            // button closes it.
            builder.setCancelable(false);
            builder.setPositiveButton("Go To Google Play", new RateDialogClickListener(this, 0));
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Connects AppConfig.billingClient, so it must run after onCreate assigns it. Every path
     * except a successful bind reports a result straight to queryProducts on a new listener. After
     * a successful bind, the listener is reached through the connection object instead.
     */
    public final void startBillingConnection() {
        StoreClient billingClient = AppConfig.billingClient;
        // A fresh listener on each call, separate from navItemListener.
        BillingQueryListener onBillingClientSetupFinishedListener = new BillingQueryListener(this);

        // An already-connected client skips binding and reports the ready result at once.
        if (billingClient.isReady()) {
            o_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient.i(StoreLogs.b(6));
            onBillingClientSetupFinishedListener.queryProducts(StoreResults.i);
            return;
        }

        // The branches treat state 1 as a connection in progress and state 3 as closed; any other
        // value starts a new setup.
        int state = billingClient.a;
        billing.BillingStatus billingResult;
        B0_2 logEntry;
        if (state == 1) {
            o_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            billingResult = StoreResults.d;
            logEntry = StoreLogs.entry(37, 6, billingResult);
        } else if (state == 3) {
            o_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            billingResult = StoreResults.notReady;
            logEntry = StoreLogs.entry(38, 6, billingResult);
        } else {
            // Marking the client as connecting before binding makes an overlapping call take the
            // state-1 branch instead of binding twice.
            billingClient.a = 1;
            o_2.e("BillingClient", "Starting in-app billing setup.");
            billingClient.h = new Z0.i_2(billingClient, onBillingClientSetupFinishedListener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> queryIntentServices = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
            // Error codes by path: 41 when no service answers the bind intent, 40 when it is not
            // the Play Store package or has no name, 39 when bindService refuses, and 1 when the
            // first match has no serviceInfo.
            int errorCode = 1;
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String serviceName = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && serviceName != null) {
                        ComponentName componentName = new ComponentName(packageName, serviceName);
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", billingClient.b);
                        // On success this returns without calling the listener, which was handed
                        // to the connection object assigned above.
                        if (billingClient.e.bindService(intent2, billingClient.h, Context.BIND_AUTO_CREATE)) {
                            o_2.e("BillingClient", "Service was bonded successfully.");
                            return;
                        } else {
                            o_2.f("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        }
                    } else {
                        o_2.f("BillingClient", "The device doesn't have valid Play Store.");
                        errorCode = 40;
                    }
                }
            } else {
                errorCode = 41;
            }
            // Reset to 0 so that a later call can try the setup again instead of being stuck in
            // the connecting state.
            billingClient.a = 0;
            o_2.e("BillingClient", "Billing service unavailable on device.");
            billing.BillingStatus unavailable = StoreResults.c;
            billingClient.log(StoreLogs.entry(errorCode, 6, unavailable));
            onBillingClientSetupFinishedListener.queryProducts(unavailable);
            return;
        }
        // The connecting and closed branches end here, logging and reporting their preset result.
        billingClient.log(logEntry);
        onBillingClientSetupFinishedListener.queryProducts(billingResult);
    }

    public MainActivity() {
    }

    /**
     * Puts the fragment into R.id.container; operation code 2 is the fragment manager's replace
     * operation.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(R.id.container, fragment, null, 2);
        // The first screen goes in without a back-stack entry, so back never empties the container.
        if (fragmentManager.findFragmentById(R.id.container) != null) {
            transaction.addToBackStack(null);
        }
        // A non-state-loss commit, so calling this after the activity has saved its state throws.
        transaction.commitInternal(false);
    }

    /**
     * Shows a blocking progress dialog and queues a request to examLink. ExamLoadListener receives
     * the JSON array and BillingQueryListener receives errors, so examLink must already be set by
     * onCreate.
     */
    public final void updateResources() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Updating resources...\nDo not close the app");
        progressDialog.setIndeterminate(false);
        // Not cancelable, so the user cannot dismiss the dialog while the download is running.
        progressDialog.setCancelable(false);

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        JsonArrayRequest sr = new JsonArrayRequest(
                examLink, new ExamLoadListener(this), new BillingQueryListener(this)
        );
        AppController appController;
        // Reads the singleton under the AppController class lock before lazily creating its
        // request queue.
        synchronized (AppController.class) {
            appController = AppController.instance;
        }
        if (appController.requestQueue == null) {
            appController.requestQueue = Volley.newRequestQueue(appController.getApplicationContext());
        }
        appController.requestQueue.add(sr);

    }

    /**
     * Builds a review-request task and always attaches ReviewCompleteListener in mode 1 to it; it
     * needs reviewManager, which only onCreate assigns.
     */
    public final void requestInAppReview() {
        g reviewClient = (g) reviewManager.t;
        A0.a_2 logger = g.c;
        logger.d("requestInAppReview (%s)", reviewClient.b);
        q2.o_2 reviewTask;
        // With no service connection, the code logs an error and returns an already-failed task
        // instead of contacting the service.
        if (reviewClient.a == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        A0.a_2.f(logger.t, "Play Store app is either not installed or not the official version", args));
            }
            HashMap errorMessages = X2.a_2.a;
            Integer errorCode = -1;
            // For example, if the message map holds code -1, the text becomes "Review Error(-1): "
            // followed by the mapped message and a reference link ending in the name from
            // X2.a_2.b; without that entry the suffix is empty.
            String str = String.format(Locale.getDefault(), "Review Error(%d): %s", -1,
                    !errorMessages.containsKey(errorCode) ? ""
                    : (String) errorMessages.get(errorCode)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) X2.a_2.b.get(errorCode) + ")");
            // The failure carries status code -1 and the formatted text as its message.
            Status status = new Status(-1, str, null, null);
            reviewTask = E4.b_2.q(new V2.a_2(status));
        } else {
            h_2 taskSource = new h_2();
            W2.i_2 connection = reviewClient.a;
            V2.e_2 requestRunnable = new V2.e_2(reviewClient, taskSource, taskSource, 0);
            // Under the connection's lock f, the task source is recorded in connection.e and a
            // completion listener is registered on its task.
            synchronized (connection.f) {
                connection.e.add(taskSource);
                taskSource.a.b(new e_2(connection, taskSource, 6, false));
            }
            synchronized (connection.f) {
                // The counter counts requests; only a request that finds it already above 0 logs
                // the debug line.
                if (connection.k.getAndIncrement() > 0) {
                    A0.a_2 connectionLogger = connection.b;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", A0.a_2.f(connectionLogger.t, "Already connected to the service.", args));
                    }
                }
            }
            // The posted runnable is given the request runnable, and it is sent to the handler
            // returned by connection.a().
            V2.e_2 connectRunnable = new V2.e_2(connection, taskSource, requestRunnable, 1);
            connection.a().post(connectRunnable);
            // The returned task is the one whose source was registered above, so it completes when
            // that source is set.
            reviewTask = taskSource.a;
        }
        reviewTask.b(new ReviewCompleteListener(this, 1));
    }

    /**
     * Fetches remote config and then activates it, with completeListener attached to the
     * activation task. That listener is also tied to this activity's lifecycle through a retained
     * fragment.
     */
    public final void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = mFirebaseRemoteConfig;
        R3.k_2 fetchHandler = remoteConfig.g;
        R3.o_2 metadataClient = fetchHandler.g;
        // The interval stored in the metadata preferences wins; R3.k_2.i is used when none has
        // been stored.
        long minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", R3.k_2.i);
        // Copies the handler's custom headers so that adding the fetch-type header does not change
        // the handler's own map.
        HashMap headers = new HashMap<>(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        q2.o_2 cachedTask = fetchHandler.e.b();
        R3.g fetchContinuation = new R3.g(fetchHandler, minimumFetchInterval, headers);
        // The fetch runs as a continuation of the cached-config task on executor fetchHandler.c,
        // using the interval and headers above.
        q2.o_2 fetchTask = cachedTask.f(fetchHandler.c, fetchContinuation).k(j_2.INSTANCE, new A3.a_2(10));
        // Activation is chained after the fetch and runs on executor remoteConfig.c.
        q2.o_2 activateTask = fetchTask.k(remoteConfig.c, new Q3.b_2(remoteConfig));
        l_2 completeListener = new l_2(q2.i_2.a, new H3.f_2(14));
        activateTask.b.g(completeListener);

        // Ties the listener to this activity's lifecycle so it is dropped on stop
        WeakHashMap fragmentsByActivity = SupportLifecycleFragmentImpl.fragmentByActivity;
        Reference reference = (WeakReference) fragmentsByActivity.get(this);
        SupportLifecycleFragmentImpl lifecycleFragment;
        // Looks up the fragment in three steps: first the weak map, then the fragment manager by
        // tag, and only then by creating a new one.
        if (reference == null || (lifecycleFragment = (SupportLifecycleFragmentImpl) reference.get()) == null) {
            try {
                lifecycleFragment = (SupportLifecycleFragmentImpl) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            // A fragment that is being removed is replaced by a new one, and the map then points at
            // the replacement.
            if (lifecycleFragment == null || lifecycleFragment.removing) {
                lifecycleFragment = new SupportLifecycleFragmentImpl();
                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                // Added with no container and a fixed tag so the tag lookup above finds it next
                // time; commitInternal(true) allows the commit even after state is saved.
                transaction.doAddOp(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                transaction.commitInternal(true);
            }
            // WeakHashMap keys and WeakReference values keep this map from holding on to the
            // activity or the fragment.
            fragmentsByActivity.put(this, new WeakReference<>(lifecycleFragment));
        }
        TaskOnStopCallback stopCallback;
        // The callback is looked up under the fragment's lock and created only when the fragment
        // has none.
        synchronized (lifecycleFragment) {
            stopCallback = (TaskOnStopCallback) lifecycleFragment.getCallbackOrNull(TaskOnStopCallback.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new TaskOnStopCallback(lifecycleFragment);
            }
        }
        stopCallback.addListener(completeListener);
        activateTask.p();
    }

    /**
     * The order matters: remote-config settings and defaults come before exam_url_new is read, and
     * that read comes before fetchRemoteConfig starts a new fetch. So this launch sees only the
     * config activated earlier or the XML defaults. The billing client is created last, just
     * before startBillingConnection uses it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);

        FirebaseAnalytics.getInstance(this);

        // Gets the default remote-config instance from the default app's components.
        FirebaseRemoteConfig remoteConfig = ((RemoteConfigComponent) b3.FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault();
        mFirebaseRemoteConfig = remoteConfig;

        // Minimum fetch interval of 120 seconds
        Q3.i_2 settingsBuilder = new Q3.i_2();
        settingsBuilder.a = 120L;

        Q3.i_2 settings = new Q3.i_2();
        settings.a = settingsBuilder.a;
        // The settings object copies the 120-second value and is applied through E4.b_2.c with
        // executor remoteConfig.c.
        E4.b_2.c(remoteConfig.c, new Q3.a_2(remoteConfig, 0, settings));

        // set in-app defaults
        FirebaseRemoteConfig fbrc = mFirebaseRemoteConfig;
        // The defaults XML is read through the remote-config instance's own context.
        Context context = fbrc.a;
        HashMap hashMap = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                String tagName = null;
                String key = null;
                String value = null;
                // Text is kept only while inside a key or value tag.
                for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                    // A start tag records its name, a closing entry tag commits the pair, and any
                    // other end tag clears the name so later text is ignored. For example, an
                    // entry holding key exam_url_new and a value stores that pair; a repeated key
                    // overwrites the earlier value in the map.
                    if (event == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (event != XmlPullParser.END_TAG) {
                        // Text outside a key or value tag, such as whitespace after a closing key
                        // tag, is skipped because that end tag cleared tagName.
                        if (event != XmlPullParser.TEXT || tagName == null) {
                            continue;
                        }
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    } else if (xml.getName().equals("entry")) {
                        // An entry missing its key or value is dropped with a warning rather than
                        // stored with null.
                        if (key != null && value != null) {
                            hashMap.put(key, value);
                        } else {
                            Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                        }
                        // Clearing all three after each entry keeps one entry's key from pairing
                        // with the next entry's value.
                        value = null;
                        key = null;
                        tagName = null;
                    } else {
                        tagName = null;
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // After a parse error, the pairs collected up to that point are still applied as
            // defaults by the next block.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // The map becomes a JSONObject inside a config container and is stored as the defaults
        // through fbrc.f.
        try {
            R3.e_2 defaultsBuilder = R3.f_2.c();
            defaultsBuilder.b = new JSONObject(hashMap);
            R3.f_2 xmlFile = defaultsBuilder.a();
            fbrc.f.e(xmlFile).k(j_2.INSTANCE, new A3.a_2(9));
        } catch (JSONException e2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
            E4.b_2.r(null);
        }

        // Looks up exam_url_new in the activated config first, then in the defaults, and falls
        // back to "" with a warning.
        R3.m_2 getHandler = mFirebaseRemoteConfig.h;
        R3.f_2 activeConfig = getHandler.c.c();
        String str;
        // getString throws JSONException when the key is absent, and that is treated as not found.
        if (activeConfig != null) {
            try {
                str = activeConfig.b.getString("exam_url_new");
            } catch (JSONException unused) {
                str = null;
            }
        } else {
            str = null;
        }

        // When the activated config has the value, each registered listener is run on executor
        // getHandler.b with that config, while the set is locked.
        if (str != null) {
            R3.f_2 activatedConfig = getHandler.c.c();
            if (activatedConfig != null) {
                synchronized (getHandler.a) {
                    for (Q3.k_2 listener : (HashSet<Q3.k_2>) getHandler.a) {
                        getHandler.b.execute(new R3.l_2(listener, activatedConfig));
                    }
                }
            }
        } else {
            // Reached only when the activated config lacks the key or does not exist; the defaults
            // loaded above are checked next.
            R3.f_2 xmlFile2 = getHandler.d.c();
            if (xmlFile2 != null) {
                try {
                    str = xmlFile2.b.getString("exam_url_new");
                } catch (JSONException unused) {
                    str = null;
                }
            }
            // str is never null past this point, so the preference write below always stores a
            // string.
            if (str == null) {
                Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key 'exam_url_new'.");
                str = "";
            }
        }


        try {
            // apply() updates the in-memory preferences immediately, so the exam_url_new read
            // further down already sees this value, while the disk write happens in the
            // background.
            SharedPreferences sharedPref = this.getSharedPreferences("EXAM_JSON_STATS", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = sharedPref.edit();
            ed.putString("exam_url_new", str);
            ed.apply();
        } catch (Exception e) {
            Log.d("SharedPrefInput: ", e.getMessage());
        }



        // The helper is created here, before the exam-table queries below that use it.
        db = new DatabaseHelper(this, 1);

        if (getSupportActionBar() != null) {
            actionBar = getSupportActionBar();
            if (!actionBar.r) {
                actionBar.r = true;
                actionBar.C(false);
            }
        }

        BottomNavigationView navView = (BottomNavigationView) findViewById(R.id.navigation);
        // Bottom-navigation selections go to navItemListener.
        navView.setOnItemSelectedListener(navItemListener);

        actionBar.setTitle("Karsada" + "  |  " + "Reviewer");
        // MenuFragment is the first screen; the first navigation item is checked next to match it.
        replaceFragment(new MenuFragment());
        navView.getMenu().getItem(0).setChecked(true);

        myLogo = (ImageView) findViewById(R.id.myLogo);

        MobileAds.a(this, new AdsInitListener());

        try {
            // Restore preferences
            boolean isFirstTime = true;
            // These starting values are overwritten at once by the preference reads below, which
            // use the same defaults.
            int totalExams = 1732;

            SharedPreferences settingsPrefs = this.getSharedPreferences("EXAM_JSON_STATS", Context.MODE_PRIVATE);
            isFirstTime = settingsPrefs.getBoolean("first_time", true);
            totalExams = settingsPrefs.getInt("total_exam", 1732);
            // With both versions left at the default "130", checkAppVersion shows no dialog,
            // because 133 is not below 130.
            String minimumVersion = settingsPrefs.getString("min_version", "130");
            String latestVersion = settingsPrefs.getString("latest_version", "130");
            examLink = settingsPrefs.getString("exam_url", link);
            // versionLink holds the exam_url_new value stored a few lines above.
            String versionLink = settingsPrefs.getString("exam_url_new", link);

            // A non-numeric version string throws here and jumps to the outer catch, which skips
            // every exam-loading step below.
            checkAppVersion(minimumVersion, latestVersion);

            // The exam table's row count is read first; an empty table goes straight to the update
            // logic in the else branch.
            SQLiteDatabase db1 = db.getReadableDatabase();
            String selectQuery = "SELECT  * FROM exam";
            Cursor cursor = db1.rawQuery(selectQuery, null);
            int cnt = cursor.getCount();
            cursor.close();




            // This branch counts the same table again; cntMaster equals cnt unless rows changed in
            // between.
            if (cnt > 0) {
                SQLiteDatabase dbase = db.getReadableDatabase();
                String selectQueryt = "SELECT  * FROM exam";
                Cursor cursort = dbase.rawQuery(selectQueryt, null);
                int cntMaster = cursort.getCount();
                cursort.close();

                // Cached exams load only when the table holds at least totalExams rows and the
                // stored exam_url equals exam_url_new. For example, 1732 rows against the default
                // 1732 with equal links runs the BackgroundTask on the thread pool, while 1731 rows
                // or differing links fall through to the update logic.
                if (cntMaster >= totalExams && examLink.equals(versionLink)) {
                    try {
                        // executeOnExecutor with THREAD_POOL_EXECUTOR lets the task run in
                        // parallel rather than on AsyncTask's default serial executor.
                        new background.BackgroundTask(this, 1).executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                    } catch (Exception exception) {
                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        // Runs only when AppConfig.updateCheckEnabled is set. A first launch, or
                        // equal links with too few rows, calls updateResources directly. Differing
                        // links ask first; for example, exam_url A against exam_url_new B shows
                        // the prompt, and Yes hands B to UpdateYesListener.
                        if (AppConfig.updateCheckEnabled) {
                            if (isFirstTime) {
                                updateResources();
                            } else {
                                if (examLink.equals(versionLink)) {
                                    updateResources();
                                } else {
                                    // The prompt appears only while updateDialog is false.
                                    if (!updateDialog) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                        builder.setTitle("DATABASE UPDATE AVAILABLE");
                                        builder.setMessage("A database update is now available," +
                                                "\nthis requires internet connectivity to download." +
                                                "\nPress Yes to start the update");
                                        builder.setPositiveButton("Yes",
                                                new F1.UpdateYesListener(this, 1, versionLink));
                                        builder.setNegativeButton("Later", new RateDialogClickListener(this, 3));
                                        builder.show();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // An empty exam table follows the same update rules as the branch above.
                try {
                    if (AppConfig.updateCheckEnabled){
                        if (isFirstTime) {
                            updateResources();
                        } else {
                            if (examLink.equals(versionLink)) {
                                updateResources();
                            } else {
                                if (!updateDialog) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                    builder.setTitle("DATABASE UPDATE AVAILABLE");
                                    builder.setMessage("A database update is now available," +
                                            "\nthis requires internet connectivity to download." +
                                            "\nPress Yes to start the update");
                                    builder.setPositiveButton("Yes",
                                            new F1.UpdateYesListener(this, 1, versionLink));
                                    builder.setNegativeButton("Later", new RateDialogClickListener(this, 3));
                                    builder.show();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            // Logs failures from the version check, the preference reads and the database queries.
            Log.d("SharedPref", e.getMessage());
        }

        try {
            // Is the current user a monkey or running in a test lab?
            String testLabSetting =
                    Settings.System.getString(getContentResolver(), "firebase.test.lab");

            // API 29 and later use isRunningInUserTestHarness; older releases check
            // isRunningInTestHarness and isUserAMonkey. Any of these, or the firebase.test.lab
            // setting equal to "true", sets the flag.
            if (Build.VERSION.SDK_INT >= 29) {
                if ("true".equals(testLabSetting) || ActivityManager.isRunningInUserTestHarness()) {
                    AppConfig.testLabRunning = true;
                }
            } else {
                // Here in onCreate the flag is only ever set to true, never cleared.
                if ("true".equals(testLabSetting) || ActivityManager.isRunningInTestHarness() ||
                        ActivityManager.isUserAMonkey()) {
                    AppConfig.testLabRunning = true;
                }
            }
        } catch (Exception exep) {
            Log.d("TAG", "TSTLABERR: " + exep.getMessage());
            Toast.makeText(this, "TSTLABERR: " + exep.getMessage() + "\nKindly report this error to dev", Toast.LENGTH_SHORT).show();
        }
        // The review flow is skipped in test labs and test harnesses
        if (!AppConfig.testLabRunning) {
            // Prefers the application context for the review client and falls back to the
            // activity.
            Context cntxt = getApplicationContext() == null ? this : getApplicationContext();
            g reviewClient = new g(cntxt);
            reviewManager = new M1_2(reviewClient);
            // Called right after reviewManager is assigned, since requestInAppReview reads it.
            requestInAppReview();
        }

        try {
            // Restore preferences
            SharedPreferences rateSettings = this.getSharedPreferences("SHOW_RATE_DIALOG", Context.MODE_PRIVATE);
            // Defaults to false when not stored; onResume reads this flag to decide whether to try
            // the review flow.
            AppConfig.showRateDialog = rateSettings.getBoolean("show_dialog", false);
        } catch (Exception e) {
            Log.d("SharedPrefInput: ", e.getMessage());
        }
        fetchRemoteConfig();

        // Assigned before startBillingConnection and before the first onResume, both of which read
        // AppConfig.billingClient.
        AppConfig.billingClient = new StoreClient(new H3.f_2(10), this, new ExamLoadListener(this));
        startBillingConnection();


        // The logo listener is attached last, once the layout and all startup work above have run.
        myLogo.setOnClickListener(new E1.LogoClickListener(this, 2));

    }

    /** onResume() gets called right after onCreate() or as the activity resumes */
    @Override
    public final void onResume() {
        // Set in onCreate, which always runs before the first onResume.
        StoreClient billingClient = AppConfig.billingClient;
        ExamLoadListener purchasesListener = new ExamLoadListener(this);

        // Queries the in-app purchase history
        if (!billingClient.isReady()) {
            billing.BillingStatus result = StoreResults.notReady;
            billingClient.log(StoreLogs.entry(2, 9, result));
            purchasesListener.handlePurchases(result, com.google.android.gms.internal.play_billing.h_2.w);
        } else if (TextUtils.isEmpty("inapp")) {
            o_2.f("BillingClient", "Please provide a valid product type.");
            billing.BillingStatus result = StoreResults.e;
            billingClient.log(StoreLogs.entry(50, 9, result));
            purchasesListener.handlePurchases(result, com.google.android.gms.internal.play_billing.h_2.w);
        } else {
            if (billingClient.runAsync(new async.BillingCall(billingClient, purchasesListener, 6), 30000L, new TimeoutTask(
                    billingClient, 13, purchasesListener), billingClient.getCallbackHandler()) == null) {
                billing.BillingStatus result = billingClient.getCurrentResult();
                billingClient.log(StoreLogs.entry(25, 9, result));
                purchasesListener.handlePurchases(result, com.google.android.gms.internal.play_billing.h_2.w);
            }
        }


        // nextInt(2) returns 0 or 1, so when showRateDialog is false the review flow is tried on
        // about half of resumes.
        Random generator = new Random();
        int myrandomnumber = generator.nextInt(2);

        if (!AppConfig.showRateDialog) {
            if ((myrandomnumber == 1)) {
                try {
                    // Any exception thrown while starting the review flow is caught here instead
                    // of escaping onResume.
                    reviewManager.o(this, myTable).b(new ReviewCompleteListener(this, 0));
                } catch (Exception e) {
                    Log.d("ErrorInMain_0001:", e.getMessage());
                }

            }
        }
        // Resetting on each resume means back presses made before the activity was left do not
        // count toward the exit prompt.
        backCount = 0;
        // Probes whether the companion package is installed; the result is not used
        try {
            PackageManager pm = this.getPackageManager();
            try {
                pm.getPackageInfo("com.example.loggit", 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
        } catch (Exception e) {
            Log.d("ex", e.getMessage());
        }


        // super.onResume() runs after the purchase query and review work, at the end of the
        // method.
        super.onResume();
    }


    /**
     * Press trace: counts 0 and 1 become 1 and 2 and pop a stacked fragment if one exists. At 2
     * the prompt shows and the count becomes 3.
     */
    @Override
    public final void onBackPressed() {
        // The prompt shows on the third consecutive back press, and press 4 resets the count to 0
        // before it becomes 1. The other presses only pop a stacked fragment; the first screen
        // stays, so only the prompt's Yes closes the app.
        if (backCount == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Do you want to exit the app?");

            builder.setPositiveButton("Yes", new RateDialogClickListener(this, 1));
            builder.setNegativeButton("No", new RateDialogClickListener(this, 2));
            builder.show();
        } else if (backCount > 2) {
            backCount = 0;
        }

        backCount += 1;
        // On the press that shows the prompt the count is 3, so nothing is popped and the prompt
        // stays on screen.
        if (backCount != 3 && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        }
    }
}
