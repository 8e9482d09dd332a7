package unnamed;

import java.util.Set;

/** Stand-in: the config's module config; its caller fills the fields. */
public class ModuleConfig {
    public Set coreEntries, handlerEntries;
    public OptionsConfig options;
}
