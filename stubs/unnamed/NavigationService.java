package unnamed;

/** Stand-in: the navigation service of a ViewHost. */
public class NavigationService {
}
