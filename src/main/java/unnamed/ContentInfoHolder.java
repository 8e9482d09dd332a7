package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Holds a content implementation: the committed content (a ContentInfoSource), or from API 31 a
 * platform ContentInfo.Builder that this holder builds through.
 */
public final class ContentInfoHolder implements ContentBuilder {
    public final Object impl;

    public ContentInfoHolder(Object impl) {
        this.impl = impl;
    }

    public ContentInfoHolder(ClipData clip, int source) {
        this(new ContentInfo.Builder(clip, source));
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) impl).setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) impl).setExtras(extras);
    }

    /** A platform ContentInfo. */
    @Override
    public Object build() {
        return ((ContentInfo.Builder) impl).build();
    }
}
