package unnamed;

/** Stand-in: a value made on its first get() and kept. */
public interface LazyValue extends ProviderRef {
}
