/*
 * Shows a finished exam's title, score out of total, message and time, each read as a string from
 * the launching intent's extras. The title goes to the action bar when one exists and also to
 * score_title. It then hands this activity to a global layout listener on the score layout.
 */
package com.jalnevex.karsada.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.exam.GlobalLayoutHandler;

import base.BaseActivity;

import com.google.android.gms.ads.AdView;
import com.jalnevex.karsada.R;

import manager.AdManager;

/** Shows an exam's result; the banner loads once the layout is done. */
public class ScoreActivity extends BaseActivity {
    /**
     * This class writes neither bannerInitialized nor adRequest.
     */
    public Boolean bannerInitialized = false;
    public AdView adView;
    public AdManager adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        Bundle extras = getIntent().getExtras();
        String title = extras.getString("catlang");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
        ((TextView) findViewById(R.id.score_title)).setText(title);
        ((TextView) findViewById(R.id.score_text)).setText(
                "Score: " + extras.getString("score") + " / " + extras.getString("total_question"));
        ((TextView) findViewById(R.id.score_msg)).setText(extras.getString("msg"));
        ((TextView) findViewById(R.id.score_time)).setText("Time: " + extras.getString("fTime"));
        // adView is looked up before the layout listener is added, so it is already set when any
        // layout pass runs.
        adView = findViewById(R.id.adView);
        findViewById(R.id.score_layout).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(this, 0));
    }
}
