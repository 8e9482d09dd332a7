package unnamed;

/** The kinds of SslError primary error, as sent to the other side. */
public enum SslErrorKind {
    NOT_YET_VALID, EXPIRED, ID_MISMATCH, UNTRUSTED, DATE_INVALID, INVALID, UNKNOWN
}
