// Stand-in for the Play services status callback binder: completes the call's task with the service's answer.
package callbacks;

import android.os.Binder;
import android.os.Parcel;

import api.ApiClient;
import api.StatusError;

import com.google.android.gms.common.api.Status;

import q2.h_2;

public final class ClientCallback extends Binder {
    public final ApiClient client;
    public h_2 task;

    public ClientCallback(ApiClient client) {
        this.client = client;
    }

    /** The answer is a status code, then the result (code 0) or the message. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            task.a.setResult(data.readString());
        } else {
            task.a.setException(new StatusError(new Status(status, data.readString(), null, null)));
        }
        return true;
    }
}
