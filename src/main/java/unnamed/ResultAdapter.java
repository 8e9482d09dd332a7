package unnamed;

import android.os.Parcel;

public final class ResultAdapter {
    /** Reads a CredentialResult (a 0 flag means none: null) and recycles the reply. */
    public static CredentialResult adapt(Parcel reply) {
        try {
            return reply.readInt() == 0 ? null : new CredentialResult(reply.readInt(), reply.readString());
        } finally {
            reply.recycle();
        }
    }
}
