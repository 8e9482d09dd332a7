package unnamed;

/** Stand-in: the request service of a ComponentContext. */
public class RequestService {
}
