package unnamed;

/** Stand-in: the option state that a ContextHolder gives. */
public class OptionState {
}
