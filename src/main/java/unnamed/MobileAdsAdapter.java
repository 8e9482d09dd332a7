package unnamed;

/** The adapter registered for com.google.android.gms.ads.MobileAds. */
public final class MobileAdsAdapter {
}
