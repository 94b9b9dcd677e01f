/*
 * Asks the store for product details once the billing connection result arrives, and also acts as
 * MainActivity's Volley error listener and bottom-navigation listener. queryProducts sends two
 * requests in turn through the shared AppConfig.billingClient. Each request goes through runAsync
 * with a timeout task. A request that cannot start is logged on the client. For the second
 * request, that failure is also passed to QueryCallback.deliver. The other two handlers only touch
 * the activity: its progress dialog and the fragment it shows.
 */
package app.adapter;

import android.util.Log;
import android.view.MenuItem;

import async.BillingCall;

import billing.BillingStatus;

import callbacks.ConnectionListener;

import collect.ArrayFixedList;
import collect.FixedList;
import collect.FixedListIterator;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.jalnevex.karsada.MainActivity;
import com.jalnevex.karsada.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.gms.internal.ads.Rj;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.o_2;

import config.AppConfig;

import app.menu.AboutFragment;
import app.menu.MenuFragment;
import app.menu.WebFragment;

import handlers.ProductDetailsCallback;

import iteration.ListCursor;

import java.util.ArrayList;
import java.util.HashSet;

import query.QueryParamsBuilder;

import request.ProductQuery;

import results.QueryCallback;

import store.ProductSpec;
import store.StoreClient;
import store.StoreLogs;
import store.StoreResults;

import timeout.TimeoutTask;

/**
 * Each instance is bound to one MainActivity. The error and navigation handlers use that activity,
 * while queryProducts works only on AppConfig state.
 */
public final class BillingQueryListener implements ConnectionListener, Response.ErrorListener,
      BottomNavigationView.OnItemSelectedListener {
   public final MainActivity activity;

   public BillingQueryListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * Does nothing unless billingResult has code 0. Otherwise it starts the product-details query
    * and then the second query. The first block never returns early, so the second query starts
    * whatever happened to the first.
    */
   public void queryProducts(BillingStatus billingResult) {
      if (billingResult.responseCode == 0) {
         Rj productBuilder1 = new Rj(9);
         productBuilder1.t_3 = "consumable_coffee_20";
         productBuilder1.u = "inapp";
         ProductSpec product1 = productBuilder1.h();
         Rj productBuilder2 = new Rj(9);
         productBuilder2.t_3 = "inapp_ltoph_item_02";
         productBuilder2.u = "inapp";
         ProductSpec product2 = productBuilder2.h();
         Rj productBuilder3 = new Rj(9);
         productBuilder3.t_3 = "inapp_ltoph_item_03";
         productBuilder3.u = "inapp";
         ProductSpec product3 = productBuilder3.h();

         int marker = FixedList.marker;
         // The three specs are checked, wrapped in an ArrayFixedList and then set as
         // queryProductDetailsParams.products.
         Object[] products = {product1, product2, product3};
         // a product list may not hold nulls
         for (int i = 0; i < 3; i++) {
            if (products[i] == null) {
               throw new NullPointerException(I0_2.g("at index ", i));
            }
         }
         ArrayFixedList productList = new ArrayFixedList(products);
         QueryParamsBuilder queryProductDetailsParams = new QueryParamsBuilder(24, false);
         // An empty list is rejected before any store call. This list always holds three entries,
         // so the check passes here.
         if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
         } else {
            // Collects the distinct product types but leaves out play_pass_subs. Products of that
            // type may therefore sit beside one other type, while two other types make the query
            // throw.
            HashSet productType = new HashSet();
            ListCursor cursor = productList.cursor();

            while(((FixedListIterator)cursor).hasNext()) {
               ProductSpec product = (ProductSpec)((FixedListIterator)cursor).next();
               if (!"play_pass_subs".equals(product.productType)) {
                  productType.add(product.productType);
               }
            }

            if (productType.size() > 1) {
               throw new IllegalArgumentException("All products should be of the same product type.");
            } else {
               queryProductDetailsParams.products = com.google.android.gms.internal.play_billing.e_2.u(productList);
               ProductQuery productQuery = new ProductQuery(queryProductDetailsParams);
               StoreClient billingClient = AppConfig.billingClient;
               // The same callback instance goes to the BillingCall and to the TimeoutTask, so the
               // result and the timeout both reach one listener.
               ProductDetailsCallback onProductDetailsResponseListener = new ProductDetailsCallback(15);
               ArrayList productDetails;
               // Each path that cannot start the query builds an empty list. It replaces
               // AppConfig.items only if that path's result code is 0.
               if (!billingClient.isReady()) {
                  BillingStatus errorResult = StoreResults.notReady;
                  billingClient.log(StoreLogs.entry(2, 7, errorResult));
                  productDetails = new ArrayList();
                  if (errorResult.responseCode == 0) {
                     AppConfig.items = productDetails;
                  }

               } else if (!billingClient.productDetailsSupported) {
                  // Reached only when the client is ready but productDetailsSupported is false. It
                  // is logged with 20 as the first argument, where the not-ready path uses 2.
                  o_2.f("BillingClient", "Querying product details is not supported.");
                  BillingStatus errorResult = StoreResults.notSupported;
                  billingClient.log(StoreLogs.entry(20, 7, errorResult));
                  productDetails = new ArrayList();
                  if (errorResult.responseCode == 0) {
                     AppConfig.items = productDetails;
                  }

               } else if (billingClient.runAsync(new BillingCall(billingClient, productQuery, onProductDetailsResponseListener, 5), 30000L, new TimeoutTask(billingClient, 14, onProductDetailsResponseListener), billingClient.getCallbackHandler()) == null) {
                  // runAsync returned null, so the request was not started and the client's
                  // current result is logged. When runAsync returns non-null, AppConfig.items is
                  // left alone here.
                  BillingStatus errorResult = billingClient.getCurrentResult();
                  billingClient.log(StoreLogs.entry(25, 7, errorResult));
                  productDetails = new ArrayList();
                  if (errorResult.responseCode == 0) {
                     AppConfig.items = productDetails;
                  }

               }
            }
         }


         // The second request is built without a ProductQuery. Its log entries use 11 as the
         // second argument, where the product-details query used 7.
         StoreClient billingClient2 = AppConfig.billingClient;
         QueryCallback onSkuDetailsResponseListener = new QueryCallback(14);
         BillingStatus errorResult;
         B0_2 logEntry;
         if (!billingClient2.isReady()) {
            errorResult = StoreResults.notReady;
            logEntry = StoreLogs.entry(2, 11, errorResult);
         } else {
            // a started request reports its own result
            if (billingClient2.runAsync(new BillingCall(billingClient2, onSkuDetailsResponseListener, 7), 30000L, new TimeoutTask(billingClient2, 14, onSkuDetailsResponseListener), billingClient2.getCallbackHandler()) != null) {
               return;
            }
            errorResult = billingClient2.getCurrentResult();
            logEntry = StoreLogs.entry(25, 11, errorResult);
         }
         billingClient2.log(logEntry);
         // A request that could not start is reported through the static QueryCallback.deliver
         // with a null second argument, not through the onSkuDetailsResponseListener instance.
         QueryCallback.deliver(errorResult, null);

      }
   }

   @Override
   public void onErrorResponse(VolleyError exception) {
      // A VolleyError may carry no message. Both log calls are then skipped, but the dialog below
      // is still dismissed.
      if (exception.getMessage() != null) {
         VolleyLog.d("MainActivity", "Error: " + exception.getMessage());
         Log.d("ErrorExam:", exception.getMessage());
      }

      MainActivity activity = this.activity;
      // Checking isShowing first leaves alone a dialog already closed elsewhere, such as by
      // ExamLoadListener.onResponse.
      if (activity.progressDialog.isShowing()) {
         activity.progressDialog.dismiss();
      }

   }

   /** Bottom navigation: the Menu, Home and About tabs. */
   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
      // Any id other than nav_home or nav_about shows a MenuFragment, and each selection makes a
      // fresh fragment. Returning true marks the item as selected.
      int id = item.getItemId();
      this.activity.replaceFragment(id == R.id.nav_home ? new WebFragment()
            : id == R.id.nav_about ? new AboutFragment() : new MenuFragment());
      return true;
   }
}
