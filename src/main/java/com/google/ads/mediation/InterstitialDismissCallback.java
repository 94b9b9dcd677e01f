/*
 * Opens the score screen with the ExamActivity's stored result values, whether the interstitial is
 * dismissed or fails to show.
 */
package com.google.ads.mediation;

import app.exam.ExamInterstitialLoader;

import com.jalnevex.karsada.activity.ExamActivity;

import w1.FullScreenContentCallback;
import w1.h_2;

/** The exam interstitial's callback: once the ad is gone, the score screen opens. */
public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final ExamInterstitialLoader loader;

    public InterstitialDismissCallback(ExamInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        openScore();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(h_2 error) {
        openScore();
    }

    private void openScore() {
        ExamActivity activity = loader.activity;
        // Drops the activity's reference to the finished ad before the score screen opens.
        activity.interstitialAd = null;
        activity.openScoreScreen(activity.resultScore, activity.resultMessage, activity.resultTime, activity.resultTotal);
    }
}
