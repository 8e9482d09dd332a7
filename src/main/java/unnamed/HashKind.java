package unnamed;

/** HMAC hash functions, each with its HashType number. */
public enum HashKind {
    SHA1(1),
    SHA384(2),
    SHA256(3),
    SHA512(4),
    SHA224(5);

    public final int number;

    HashKind(int number) {
        this.number = number;
    }
}
