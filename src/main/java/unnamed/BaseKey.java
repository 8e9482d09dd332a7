package unnamed;

import android.content.Context;

/** A key of one of the types that MultiRoleAdapter serializes or builds primitives for. */
public abstract class BaseKey {
    /** The last request handed to startAttestation. */
    public static AttestationRequest pendingRequest;

    /** Stand-in: no attestation service here; the request is only kept in pendingRequest. */
    public static void startAttestation(Context context, String mechanism, AttestationRequest request) {
        pendingRequest = request;
    }
}
