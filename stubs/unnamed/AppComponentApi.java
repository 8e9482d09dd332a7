package unnamed;

/** Stand-in: what AppComponent hands out. */
public interface AppComponentApi {
    Renderer getRenderer();

    AppContext getAppContext();

    DeviceInfo getDeviceInfo();
}
