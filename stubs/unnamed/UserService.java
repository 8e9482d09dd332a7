package unnamed;

/** Stand-in: the user service of a ComponentContext. */
public class UserService {
}
