package unnamed;

/** Stand-in: the value of the graph's set 21 (ListProvider 21). */
public class AuthState {
}
