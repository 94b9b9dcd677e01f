// Stand-in for the Play services binder proxy base: a service interface over a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class L5 implements IInterface {
    public final IBinder a;
    public final String b;
    public final int c;

    /** code: the transaction code of the service call this proxy sends. */
    public L5(IBinder remote, String descriptor, int code) {
        this.a = remote;
        this.b = descriptor;
        this.c = code;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    public final Parcel obtain() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    public final void transact(Parcel data) throws RemoteException {
        try {
            a.transact(c, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
