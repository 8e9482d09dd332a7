package unnamed;

/** Stand-in: the context holder state of a ServiceLocator. */
public class ContextHolderState {
}
