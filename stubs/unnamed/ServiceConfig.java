package unnamed;

/** Stand-in: the service config of a ServiceModule. */
public class ServiceConfig {
}
