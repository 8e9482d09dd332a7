package unnamed;

/** Stand-in: a flag that a FlaggedValue carries. */
public class Flag {
}
