package unnamed;

/** Stand-in: the value of a RepositoryFactory. */
public class PairState implements PaymentWrapper, Listener {
}
