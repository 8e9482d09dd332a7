package kotlin;

/** Stand-in for Kotlin's kotlin.Unit: the single "no value" object that the app's files pass. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
