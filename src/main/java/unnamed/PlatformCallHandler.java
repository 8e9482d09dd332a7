package unnamed;

/** Handles the method calls of a method channel. */
public interface PlatformCallHandler {
    void onMethodCall(PlatformMethodCall call, PlatformResult result);
}
