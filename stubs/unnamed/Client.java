package unnamed;

/** Stand-in: another graph's name for a RequestState. */
public interface Client {
}
