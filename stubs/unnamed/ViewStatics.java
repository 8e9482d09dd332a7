package unnamed;

/** Stand-in: a shared constant of the ad service graph. */
public class ViewStatics {
    public static final ViewStatics INSTANCE = new ViewStatics();
}
