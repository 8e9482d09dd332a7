package unnamed;

/** Stand-in: marks a renderer entry of the ad service graph. */
public interface RendererEntry {
}
