// Stand-in for the AdMob InterstitialAdLoadCallback: c failed, e loaded.
package H1;

public abstract class b_2 {
    public void c(w1.h_2 error) {
    }

    public void e(Object ad) {
    }
}
