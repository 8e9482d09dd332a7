package unnamed;

import java.util.Set;

/** Holds a value; as a set it reads through to value, which must then be a Set. */
public class SetProviderBase extends AbstractSetBase {
    public Object value;

    public SetProviderBase(Object value) {
        this.value = value;
    }

    /** As a notification style: the NotificationBuilder it belongs to. */
    public Object builder;

    /** As a notification style: changes the platform builder before it builds; this one adds nothing. */
    public void apply(PlatformNotificationBuilder builder) {
    }

    /** As a notification style: the template name stored in the notification's extras, its class name. */
    public String getCompatTemplate() {
        return getClass().getName();
    }

    @Override
    public Set delegate() {
        return (Set) this.value;
    }
}
