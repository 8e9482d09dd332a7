package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in: a scope's repository and handle; its caller fills the fields. */
public class ScopeBase {
    public Object repository, handle;

    /** The handlers of a qualifier: the qualifier itself. */
    public Set collectHandlers(Qualifier qualifier) {
        return Collections.singleton(qualifier);
    }
}
