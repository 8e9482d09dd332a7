/*
 * Holds an attestation request's string parameters; BaseKey.startAttestation stores the request in
 * pendingRequest.
 */
package unnamed;

import java.util.HashMap;

public final class AttestationRequest {
    public final HashMap<String, String> params;

    public AttestationRequest(HashMap<String, String> params) {
        this.params = params;
    }
}
