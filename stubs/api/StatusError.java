// Stand-in for the Play services ApiException: carries the failed call's Status.
package api;

import com.google.android.gms.common.api.Status;

public class StatusError extends Exception {
    public final Status status;

    public StatusError(Status status) {
        super(status.message != null ? status.message : String.valueOf(status.code));
        this.status = status;
    }
}
