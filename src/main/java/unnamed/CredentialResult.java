package unnamed;

/** What a credential call answers: a status and the credential, which may be null. */
public final class CredentialResult {
    public final int status;
    public final String credential;

    public CredentialResult(int status, String credential) {
        this.status = status;
        this.credential = credential;
    }
}
