/*
 * Binder proxy that only passes the remote binder, the package name and the id to its base class.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderProxyBase {
    public RemoteBinderProxy(IBinder remote, String appPackageName, int kvId) {
        super(remote, appPackageName, kvId);
    }
}
