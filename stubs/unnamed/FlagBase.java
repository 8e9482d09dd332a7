package unnamed;

/** Stand-in: the flags that FlaggedValues carry. */
public interface FlagBase {
    Flag STANDARD = new Flag(), UPLOAD = new Flag(), DISPATCH = new Flag();
}
