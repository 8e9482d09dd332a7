package unnamed;

/**
 * Marker: its implementers (MultiRoleAdapter, WebViewPigeonHandler) share no method, so each
 * declares its own on its other interfaces; adding an abstract method here breaks one of them.
 */
public interface ValueTransformer {
}
