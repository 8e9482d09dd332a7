package unnamed;

/** Stand-in (Flutter engine): the answer to one method call; exactly one method is called once. */
public interface PlatformResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
