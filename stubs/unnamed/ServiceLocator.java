package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in: the graph's service locator; its caller fills the fields. */
public class ServiceLocator {
    public Object contextHolderState, serviceState, locator, registry;

    /** The entries of a query state: the state itself. */
    public Set collectEntries(QueryState state) {
        return Collections.singleton(state);
    }

    /** The services of a qualifier: the qualifier itself. */
    public Set collectFor(Qualifier qualifier) {
        return Collections.singleton(qualifier);
    }
}
