package unnamed;

/** Stand-in: a device link that the module provides. */
public class DeviceLink {
}
