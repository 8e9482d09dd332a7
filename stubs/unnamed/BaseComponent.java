package unnamed;

/** Stand-in: the common base of the ad service's graph components. */
public abstract class BaseComponent {
}
