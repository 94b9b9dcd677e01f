// Stand-in for the Play services OnConnectionFailedListener: told why the service client could not connect.
package api;

import com.google.android.gms.common.api.Status;

public interface ConnectionFailureCallback {
    void onConnectionFailed(Status status);
}
