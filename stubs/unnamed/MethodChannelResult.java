package unnamed;

/** Stand-in (Flutter engine): the result that the method channel hands in with each call. */
public interface MethodChannelResult extends PlatformResult {
}
