// Stand-in for the AdMob full-screen callback wrapper.
package C1;

import w1.FullScreenContentCallback;

public final class s_2 {
    public final FullScreenContentCallback callback;

    public s_2(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
