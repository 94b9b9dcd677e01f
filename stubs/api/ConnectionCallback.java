// Stand-in for the Play services ConnectionCallbacks: told when the service client is connected.
package api;

import android.os.Bundle;

public interface ConnectionCallback {
    void onConnected(Bundle extras);
}
