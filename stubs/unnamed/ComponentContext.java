package unnamed;

/** Stand-in: the context a graph is built in; its caller fills the fields. */
public class ComponentContext {
    public Object serverPort, clientPort, label, userService, requestService, clientName;
    public Tracker tracker;
    public OperationService operationService;

    public Tracker tracker() {
        return tracker;
    }

    public OperationService operationService() {
        return operationService;
    }
}
