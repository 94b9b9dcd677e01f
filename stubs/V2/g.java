// Stand-in for the Play Core review client: a is the connection to the Play Store's review
// service, null unless the Play Store is installed.
package V2;

import android.content.Context;
import android.content.pm.PackageManager;

public final class g {
    public static final A0.a_2 c = new A0.a_2("ReviewService");
    public final W2.i_2 a;
    public final String b;

    public g(Context context) {
        this.b = context.getPackageName();
        W2.i_2 connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new W2.i_2(context, c);
        } catch (PackageManager.NameNotFoundException e) {
            // no Play Store: requests fail at once
        }
        this.a = connection;
    }
}
