package unnamed;

/** Stand-in: ViewComponent's name for an InstanceSource. */
public interface ValueSource extends InstanceSource {
}
