package unnamed;

/** Stand-in: AppDependencies' name for the value of the graph's set 3; see CryptoSettings. */
public interface UserInfo {
}
