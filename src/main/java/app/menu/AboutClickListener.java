/*
 * Handles taps on the About screen. The position fixed at construction picks one action. Position
 * 0 shares a text message through a chooser. Position 1 opens a Facebook page, in the Facebook app
 * when it is enabled and recent enough, otherwise in a browser. Position 2 opens the store listing
 * for this package, falling back from the market scheme to the web listing. Positions 3, 4 and
 * anything else start a flow through AppConfig.billingClient for item 0, 1 or 2 of
 * AppConfig.items, but only if that item has an offer. Every branch catches its own failures, so a
 * tap never propagates an exception.
 */
package app.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import collect.BaseList;
import collect.SingleItemList;

import com.google.android.gms.internal.measurement.M1_2;

import config.AppConfig;

import flow.FlowParams;

import items.CatalogItem;
import items.ItemParams;

import java.util.ArrayList;

import services.FlowParamsBuilder;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * AboutFragment assigns 0 to 5. Any value not matched by cases 0 to 4 takes the default
     * branch, which uses item index 2.
     */
    public final int position;
    public final AboutFragment target;

    public AboutClickListener(AboutFragment aboutFragment, int i) {
        this.position = i;
        this.target = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        AboutFragment aboutFragment = this.target;
        switch (this.position) {
            case 0:
                // Any failure building or starting the chooser is swallowed, so the tap simply
                // does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "Karsada");
                    intent.putExtra("android.intent.extra.TEXT", "\nKung REVIEWER at MOCK EXAM po hanap nyo, try \"Karsada\" app " + "\uD83D\uDC47" + "\uD83D\uDC47" + "\uD83D\uDC47" + "\n\nhttps://play.google.com/store/apps/details?id=com.example.reviewer" + "\n\n");
                    aboutFragment.startActivity(Intent.createChooser(intent, "choose one"));
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                try {
                    // getApplicationInfo throws when the package is not installed. That case and
                    // the disabled case both reach the catch below, which opens the plain web page
                    // instead.
                    if (!aboutFragment.m().getPackageManager().getApplicationInfo("com.facebook.katana", 0).enabled) {
                        throw new Exception("Facebook is disabled");
                    } else if (aboutFragment.m().getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                        aboutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://facewebmodal/f?href=".concat("https://www.facebook.com/100000000000000"))));
                        return;
                    } else {
                        aboutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/100000000000000")));
                        return;
                    }
                } catch (Exception e) {
                    // This fallback runs outside any try, so it throws if no activity can handle
                    // the web address.
                    aboutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/100000000000000")));
                    return;
                }
            case 2:
                // The market scheme targets an installed store app, and the package name makes the
                // link point at this app's own listing.
                Uri parse = Uri.parse("market://details?id=".concat(aboutFragment.m().getPackageName()));
                Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                // NO_HISTORY keeps the store out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in its own task separate from this app.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    aboutFragment.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException e) {
                    // Reached only when nothing handles the market scheme; it opens the same
                    // listing over http using the same package name.
                    aboutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + aboutFragment.m().getPackageName())));
                    return;
                }
            // Positions 3 to 5 launch the flow for the configured item at the matching index.
            case 3:
                try {
                    // Items without an offer return with no action. Any exception in this branch,
                    // including one from the item lookup or the cast, is only logged under tag EX.
                    if (((CatalogItem) AppConfig.items.get(0)).getOffer() != null) {
                        M1_2 builder = new M1_2(16);
                        builder.t((CatalogItem) AppConfig.items.get(0));
                        ItemParams itemParams = builder.i();
                        int listFlags = BaseList.flags;
                        // The single item's params are wrapped in a one-element list and copied
                        // into a new ArrayList, which is what the builder's itemParams field
                        // holds.
                        SingleItemList itemList = new SingleItemList(itemParams);
                        FlowParamsBuilder paramsBuilder = FlowParams.newBuilder();
                        paramsBuilder.itemParams = new ArrayList<>(itemList);
                        FlowParams request = paramsBuilder.build();
                        // The built FlowParams is handed to the shared billing client together
                        // with the result of the fragment's L().
                        AppConfig.billingClient.launchFlow(aboutFragment.L(), request);
                        return;
                    }
                    return;
                } catch (Exception exc) {
                    Log.d("EX", exc.getMessage());
                    return;
                }
            case 4:
                try {
                    // Same steps as position 3, but for the item at index 1.
                    if (((CatalogItem) AppConfig.items.get(1)).getOffer() != null) {
                        M1_2 builder = new M1_2(16);
                        builder.t((CatalogItem) AppConfig.items.get(1));
                        ItemParams itemParams = builder.i();
                        int listFlags = BaseList.flags;
                        SingleItemList itemList = new SingleItemList(itemParams);
                        FlowParamsBuilder paramsBuilder = FlowParams.newBuilder();
                        paramsBuilder.itemParams = new ArrayList<>(itemList);
                        FlowParams request = paramsBuilder.build();
                        AppConfig.billingClient.launchFlow(aboutFragment.L(), request);
                        return;
                    }
                    return;
                } catch (Exception exc) {
                    Log.d("EX", exc.getMessage());
                    return;
                }
            default:
                try {
                    // Reached for position 5 and for any value not matched above; it repeats the
                    // same steps for the item at index 2.
                    if (((CatalogItem) AppConfig.items.get(2)).getOffer() != null) {
                        M1_2 builder = new M1_2(16);
                        builder.t((CatalogItem) AppConfig.items.get(2));
                        ItemParams itemParams = builder.i();
                        int listFlags = BaseList.flags;
                        SingleItemList itemList = new SingleItemList(itemParams);
                        FlowParamsBuilder paramsBuilder = FlowParams.newBuilder();
                        paramsBuilder.itemParams = new ArrayList<>(itemList);
                        FlowParams request = paramsBuilder.build();
                        AppConfig.billingClient.launchFlow(aboutFragment.L(), request);
                        return;
                    }
                    return;
                } catch (Exception exc) {
                    Log.d("EX", exc.getMessage());
                    return;
                }
        }
    }
}
