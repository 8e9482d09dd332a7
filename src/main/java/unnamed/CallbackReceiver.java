package unnamed;

/** Judges candidates: ranks a codec, and tells whether a frame's codes are wanted. */
public interface CallbackReceiver {
    int rank(Object codec);

    boolean matchesCodes(int mode, int code0, int code1, int code2, int code3);
}
