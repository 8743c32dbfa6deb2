// Stand-in for Play services maps' binder proxies (the map, projection and UI settings delegates)
// under obfuscated names; the maps process is a host, reached through the binder handed in.
package l4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class f_2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public f_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel with the interface token written. */
    public Parcel M() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Transacts code and returns the reply, read from its start. */
    public Parcel L(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Transacts code, expecting no result. */
    public void Q(Parcel data, int code) throws RemoteException {
        Parcel reply = L(data, code);
        reply.recycle();
    }
}
