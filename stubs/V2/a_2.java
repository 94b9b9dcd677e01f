// Stand-in for the Play Core ReviewException: a failed review request.
package V2;

import com.google.android.gms.common.api.Status;

public final class a_2 extends api.StatusError {
    public a_2(Status status) {
        super(status);
    }
}
