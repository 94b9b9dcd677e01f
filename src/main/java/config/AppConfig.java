/*
 * Process-wide static state: the billing client, feature flags and product items, as plain statics
 * with no synchronization.
 */
package config;

import java.util.ArrayList;
import java.util.List;

import store.StoreClient;

/** Static app state shared by the screens. */
public final class AppConfig {
    public static StoreClient billingClient;
    public static boolean updateCheckEnabled = true;
    public static boolean testLabRunning;
    public static boolean showRateDialog;
    public static boolean isPremium = false;
    public static boolean adClicked;
    /**
     * Raw list, replaced whole by a successful product details answer.
     */
    public static List items = new ArrayList();
    /**
     * Set true once the exam set's row count has been saved.
     */
    public static boolean loadFinished;
}
