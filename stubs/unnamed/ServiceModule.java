package unnamed;

/** Stand-in: the config's service module; its caller fills the fields. */
public class ServiceModule {
    public ServiceConfig serviceConfig;
}
