package unnamed;

/** Stand-in: a value the ad service graph's caller hands in. */
public class OptionsHolder {
}
