package unnamed;

/** A task provider with default settings. */
public final class DefaultTaskProvider implements TaskProvider {
}
