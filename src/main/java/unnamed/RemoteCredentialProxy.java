/*
 * Client-side binder proxy with three remote calls that share one pattern. Each obtains a parcel,
 * writes a ClientToken through ParcelWriter, then the name string and the mode int. It then
 * transacts with a fixed code (2, 4 or 8) and turns the reply into a CredentialResult through
 * ResultAdapter.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCredentialProxy extends RemoteProxy {

    public RemoteCredentialProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }

    public final CredentialResult fetchCredential(ClientToken token, String name, int mode) throws RemoteException {
        Parcel data = obtainParcel();

        ParcelWriter.writeToken(data, token);

        data.writeString(name);
        data.writeInt(mode);

        int code = 2;

        // Transaction call
        Parcel reply = transact(data, code);

        // Adapt reply into result format
        return ResultAdapter.adapt(reply);
    }

    public final CredentialResult fetchSession(ClientToken token, String name, int mode) throws RemoteException {
        Parcel data = obtainParcel();

        ParcelWriter.writeToken(data, token);

        data.writeString(name);
        data.writeInt(mode);

        int code = 4;

        // Same pattern with different opcode
        Parcel reply = transact(data, code);

        return ResultAdapter.adapt(reply);
    }

    public final CredentialResult fetchSessionWithExtra(ClientToken token, String name, int mode, ClientToken extra) throws RemoteException {
        Parcel data = obtainParcel();

        // Same structure, with a second token written last
        ParcelWriter.writeToken(data, token);

        data.writeString(name);
        data.writeInt(mode);

        // The extra token is written after mode, and since parcel values are read back in
        // sequence, the receiver for code 8 must read token, name, mode and extra in that order.
        ParcelWriter.writeToken(data, extra);

        int code = 8;

        Parcel reply = transact(data, code);

        return ResultAdapter.adapt(reply);
    }

}
