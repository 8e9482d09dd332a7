package unnamed;

/** Stand-in: the options of a ModuleConfig. */
public class OptionsConfig {
}
