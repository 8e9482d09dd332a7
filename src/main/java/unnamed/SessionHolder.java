/*
 * Builds a SessionState from the callback's value, cast to SessionSource.
 */
package unnamed;

public class SessionHolder {
	public final SessionState buildPartial;

	public SessionHolder(SetProviderBase providerCallback) {
		buildPartial = new SessionState((SessionSource) providerCallback.value);
	}
}
