package unnamed;

/** Stand-in: a binding module that the caller hands to the graph. */
public class BindingModule {
}
