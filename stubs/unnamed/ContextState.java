package unnamed;

/** Stand-in: the value of Statics.CONTEXT_VALUE_FACTORY. */
public class ContextState {
}
