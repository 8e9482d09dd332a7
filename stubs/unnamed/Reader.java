package unnamed;

/** Stand-in: AppDependencies' name for the value of the graph's set 19; see ReaderFactory. */
public interface Reader {
}
