// Stand-in for com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl (Firebase Dynamic Links, not served
// by the registry).
package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;

import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * Returns exactly the two URIs it was given and carries no warnings, unlike the SDK's result.
 */
public final class ShortDynamicLinkImpl implements ShortDynamicLink {
    private final Uri shortLink;
    private final Uri previewLink;

    public ShortDynamicLinkImpl(Uri shortLink, Uri previewLink) {
        this.shortLink = shortLink;
        this.previewLink = previewLink;
    }

    @Override
    public Uri getShortLink() {
        return shortLink;
    }

    @Override
    public Uri getPreviewLink() {
        return previewLink;
    }
}
