package unnamed;

/** Stand-in: the service state of a ServiceLocator. */
public class ServiceState {
}
