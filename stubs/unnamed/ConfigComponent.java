package unnamed;

/** Stand-in: what AppConfig hands out. */
public interface ConfigComponent {
    AppComponent getAppComponent();

    Settings getSettings();

    Environment getEnvironment();
}
