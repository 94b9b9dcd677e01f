// Stand-in for the AdMob client singleton holder.
package G1;

import com.google.android.gms.internal.ads.sv;

public final class e_2 {
    public static final sv b = new sv();
}
