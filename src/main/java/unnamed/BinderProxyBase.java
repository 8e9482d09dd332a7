package unnamed;

import android.os.IBinder;

/** A RemoteProxy under another name. */
public abstract class BinderProxyBase extends RemoteProxy {
    public BinderProxyBase(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }
}
