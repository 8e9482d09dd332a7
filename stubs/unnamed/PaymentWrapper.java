package unnamed;

/** Stand-in: AppDependencies' name for a PairState. */
public interface PaymentWrapper {
}
