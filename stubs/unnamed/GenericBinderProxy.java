package unnamed;

import android.os.IBinder;

/** Stand-in: client side of the HPOA service; it only holds the remote binder. */
public final class GenericBinderProxy extends BinderProxyBase implements HpoaService {
    public GenericBinderProxy(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
