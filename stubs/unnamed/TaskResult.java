package unnamed;

/** Stand-in: the value of TabFactory 12. */
public class TaskResult implements Lookup {
}
