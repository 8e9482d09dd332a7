package unnamed;

/** Stand-in: the operation service that a ComponentContext gives. */
public class OperationService {
}
