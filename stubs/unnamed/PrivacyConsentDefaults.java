package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class PrivacyConsentDefaults {
    public static final PrivacyConsentDefaults INSTANCE = new PrivacyConsentDefaults();
}
