package unnamed;

/** Stand-in: the view a ViewComponent is built for; its caller fills the fields. */
public class ViewHost {
    public Object navigationService, rootView, layoutState, bindingRegistry;

    public AuthenticatedValue wrapDependencies(ImmutableCollections dependencies) {
        return new AuthenticatedValue(dependencies);
    }
}
