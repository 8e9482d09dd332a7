/*
 * Passes the given Set to SetProviderBase and adds no behaviour.
 */
package unnamed;

import java.util.Set;

public final class ElementSetWrapper extends SetProviderBase {
    public ElementSetWrapper(Set set) {
        super(set);
    }
}
