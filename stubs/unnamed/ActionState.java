package unnamed;

/** Stand-in: the value of SelectorFactory 4. */
public class ActionState implements NetworkTask, Batch {
}
