package unnamed;

/** Stand-in: a module the ad service graph's caller hands in. */
public class RendererSource implements RendererEntry {
    public static final RendererSource INSTANCE = new RendererSource();
    public AppContext appContext;
}
