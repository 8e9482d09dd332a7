package unnamed;

/** An activity life-cycle event; its receivers read nothing from it. */
public final class EventInfo {
}
