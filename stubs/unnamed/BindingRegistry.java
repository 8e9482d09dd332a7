package unnamed;

/** Stand-in: the binding registry of a ViewHost. */
public class BindingRegistry {
}
