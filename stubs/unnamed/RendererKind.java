package unnamed;

/** Stand-in: the keys of the graph's component map. */
public enum RendererKind {
    SIGNALS, RENDERER
}
