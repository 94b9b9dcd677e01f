/*
 * Handles two kinds of results for MainActivity. The first is the JSON array of exam questions
 * from a Volley request, which is saved to the activity's database without duplicates before a
 * background task starts. The second is a purchase list from the billing library, whose qualifying
 * entries go to MainActivity.verifyPurchase.
 */
package app.adapter;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import background.BackgroundTask;

import billing.BillingStatus;

import com.android.billingclient.api.Purchase;
import com.android.volley.Response;
import com.jalnevex.karsada.MainActivity;

import config.AppConfig;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import store.PurchasesListener;

public final class ExamLoadListener implements Response.Listener<JSONArray>, PurchasesListener {
   public final MainActivity activity;

   public ExamLoadListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * Runs only for code 0 and a non-null list. A purchase with no purchaseState reads as 1 and
    * passes the state check. One with no acknowledged flag reads as true and is skipped.
    */
   public void acknowledgePurchases(BillingStatus billingResult, List purchases) {
      if (billingResult.responseCode == 0 && purchases != null) {
         Iterator iterator = purchases.iterator();

         while(iterator.hasNext()) {
            Purchase purchase = (Purchase)iterator.next();
            // skip pending purchases and ones already acknowledged
            if (purchase.c.optInt("purchaseState", 1) != 4 && !purchase.c.optBoolean("acknowledged", true)) {
               MainActivity.verifyPurchase(this.activity, purchase);
            }
         }
      }
   }

   /**
    * Unlike acknowledgePurchases, this ignores the acknowledged flag and does not check the list,
    * so with code 0 purchases must be non-null.
    */
   public void handlePurchases(BillingStatus billingResult, List purchases) {
      if (billingResult.responseCode == 0) {
         Iterator iterator = purchases.iterator();

         while(iterator.hasNext()) {
            Purchase purchase = (Purchase)iterator.next();
            if (purchase.c.optInt("purchaseState", 1) != 4) {
               MainActivity.verifyPurchase(this.activity, purchase);
            }
         }
      }

   }

   @Override
   public void onResponse(JSONArray jsonArray) {

      MainActivity activity = this.activity;
      Log.d("MainActivity", jsonArray.toString());
      Log.d("LoadExam:", jsonArray.toString());

      try {
         // Each element must be a JSONObject. A missing required key throws JSONException, which
         // ends the loop, and questions stored before it stay saved. img is optional and reads as
         // an empty string when absent.
         for(int i = 0; i < jsonArray.length(); ++i) {
            JSONObject jsonObject = (JSONObject)jsonArray.get(i);
            String language = jsonObject.getString("language");
            String category = jsonObject.getString("category");
            String question = jsonObject.getString("question");
            String quesImg = jsonObject.optString("img");
            String answerKey = jsonObject.getString("answer");
            JSONObject choiceObj = jsonObject.getJSONObject("choices");
            String c1 = choiceObj.getString("c1");
            String c2 = choiceObj.getString("c2");
            String c3 = choiceObj.getString("c3");
            // A question counts as saved when a row matches its text, category and answer.
            // Language, image and choices are not compared.
            long subCount = activity.db.countQuestion(question, category, answerKey);
            // store only questions that are not saved yet
            if (subCount <= 0L) {
               activity.db.insertQuestion(language, category, question, quesImg, answerKey, c1, c2, c3);
            }
         }
      } catch (JSONException e) {
         if (e.getMessage() != null) {
            e.printStackTrace();
            Log.d("ErrorExam:", e.getMessage());
         }
      }

      // The dialog closes after parsing, whether or not parsing failed.
      if (activity.progressDialog.isShowing()) {
         activity.progressDialog.dismiss();
      }

      try {
         // loadFinished is cleared before the task starts on the shared thread pool. If starting
         // it throws, the message is shown in a short toast.
         AppConfig.loadFinished = false;
         (new BackgroundTask(activity, 1)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
      } catch (Exception e) {
         Toast.makeText(activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
      }

   }
}
