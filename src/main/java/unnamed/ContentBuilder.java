package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Builds the content handed to a view's content receiver. */
public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
