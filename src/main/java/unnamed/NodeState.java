package unnamed;

/** The state of an accessibility node: its current value and its range, as text. */
public class NodeState {
    public String currentValue, minValue, maxValue;
}
