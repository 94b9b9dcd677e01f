// Stand-in for the AdMob interstitial ad interface: g2 sets the full-screen callback.
package C1;

import android.os.RemoteException;

public interface J {
    void g2(s_2 callback) throws RemoteException;
}
