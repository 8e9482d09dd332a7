/*
 * Runs the credential proxies against an in-process Binder whose onTransact echoes back the
 * transaction code and the fields it read. Each assertion therefore shows which code a proxy
 * method sent and the order in which it wrote its arguments. A second test fills parcels by hand
 * through RemoteBinderProxy to check how a null result and a written exception are read back.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderProxiesTest {
    static final String DESCRIPTOR = "test.ICredentialService";

    /** The service stand-in: reads what a call wrote and answers with the code and what it read. */
    static class Service extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Reads the interface header before any field, so the proxy must write it first or
            // enforceInterface throws.
            data.enforceInterface(DESCRIPTOR);
            String read = token(data) + "," + data.readString() + "," + data.readInt();
            // Only code 8 reads a second token, which is how the trailing argument of
            // fetchSessionWithExtra ends up in "a,s,2,b".
            if (code == 8) {
                read += "," + token(data);
            }
            if (code == 9) {
                reply.writeException(new SecurityException("denied"));
            } else {
                reply.writeNoException();
                // After the no-exception header, code 3 replies with a bare 0, which the adapter
                // turns into null. Every other code replies with 1, then the code as status and
                // the echoed text as credential.
                if (code == 3) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    reply.writeInt(code);
                    reply.writeString(read);
                }
            }
            return true;
        }

        static String token(Parcel parcel) {
            // A 0 flag means no token, so a null ClientToken comes back as "none". Any other flag
            // is followed by the token's string.
            return parcel.readInt() == 0 ? "none" : parcel.readString();
        }
    }

    @Test
    public void credentialCallsWriteInOrderAndReadResult() throws Exception {
        RemoteCredentialProxy proxy = new RemoteCredentialProxy(new Service(), DESCRIPTOR, 1);
        CredentialResult result = proxy.fetchCredential(new ClientToken("tok"), "name", 3);
        assertEquals(2, result.status);
        assertEquals("tok,name,3", result.credential);
        result = proxy.fetchSession(null, "s", 1);
        assertEquals(4, result.status);
        assertEquals("none,s,1", result.credential);
        result = proxy.fetchSessionWithExtra(new ClientToken("a"), "s", 2, new ClientToken("b"));
        assertEquals(8, result.status);
        assertEquals("a,s,2,b", result.credential);
    }

    @Test
    public void transactReadsExceptionAndNullResult() throws Exception {
        RemoteBinderProxy proxy = new RemoteBinderProxy(new Service(), DESCRIPTOR, 1);
        // The test writes only the fields, so the parcel that obtainParcel returns must already
        // carry the header that enforceInterface checks.
        Parcel data = proxy.obtainParcel();
        ParcelWriter.writeToken(data, null);
        data.writeString("n");
        data.writeInt(0);
        assertNull(ResultAdapter.adapt(proxy.transact(data, 3)));
        Parcel denied = proxy.obtainParcel();
        ParcelWriter.writeToken(denied, null);
        denied.writeString("n");
        denied.writeInt(0);
        // Code 9 replies with a written SecurityException, which transact rethrows to the caller.
        assertThrows(SecurityException.class, () -> proxy.transact(denied, 9));
    }
}
