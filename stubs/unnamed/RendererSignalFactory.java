package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class RendererSignalFactory {
    public static final RendererSignalFactory INSTANCE = new RendererSignalFactory();
}
