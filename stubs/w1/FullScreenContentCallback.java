// Stand-in for the AdMob FullScreenContentCallback.
package w1;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(h_2 error) {
    }
}
