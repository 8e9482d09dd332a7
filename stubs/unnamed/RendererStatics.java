package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class RendererStatics {
    public static final RendererStatics INSTANCE = new RendererStatics();
}
