package unnamed;

/** Information about the playback device. */
public final class DeviceInfoData {
}
