// Stand-in for com.google.firebase.dynamiclinks.DynamicLink (Firebase Dynamic Links, not served by the registry).
// Links are built in the long dynamic-link form: <domainUriPrefix>?link=..&apn=..&amv=..&afl=..&ibi=..&isi=..&imv=..&ifl=..
// With no link-shortening service, the "short" link is that long link and the preview link adds d=1.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the SDK, no shortening service is called, so the Task completes at once. Its short link
 * is the long link, and its preview link is that link plus d=1. A missing prefix gives a failed
 * Task. Parameters keep insertion order. A key set twice keeps its first position but takes the
 * later value.
 */
public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        private String domainUriPrefix;
        private final Map<String, String> parameters = new LinkedHashMap<>();

        Builder() {
        }

        public Builder setLink(Uri link) {
            parameters.put("link", link.toString());
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            parameters.putAll(androidParameters.parameters);
            return this;
        }

        public Builder setIosParameters(IosParameters iosParameters) {
            parameters.putAll(iosParameters.parameters);
            return this;
        }

        private Uri buildLongLink() {
            if (domainUriPrefix == null) {
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix().");
            }
            Uri.Builder builder = Uri.parse(domainUriPrefix).buildUpon();
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            return builder.build();
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            try {
                Uri longLink = buildLongLink();
                Uri previewLink = longLink.buildUpon().appendQueryParameter("d", "1").build();
                return Tasks.forResult(new ShortDynamicLinkImpl(longLink, previewLink));
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        }
    }

    public static final class AndroidParameters {
        final Map<String, String> parameters;

        private AndroidParameters(Map<String, String> parameters) {
            this.parameters = parameters;
        }

        public static final class Builder {
            private final Map<String, String> parameters = new LinkedHashMap<>();

            public Builder(String packageName) {
                parameters.put("apn", packageName);
            }

            public Builder setMinimumVersion(int minimumVersion) {
                parameters.put("amv", Integer.toString(minimumVersion));
                return this;
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                parameters.put("afl", fallbackUrl.toString());
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(parameters);
            }
        }
    }

    public static final class IosParameters {
        final Map<String, String> parameters;

        private IosParameters(Map<String, String> parameters) {
            this.parameters = parameters;
        }

        public static final class Builder {
            private final Map<String, String> parameters = new LinkedHashMap<>();

            public Builder(String bundleId) {
                parameters.put("ibi", bundleId);
            }

            public Builder setAppStoreId(String appStoreId) {
                parameters.put("isi", appStoreId);
                return this;
            }

            public Builder setMinimumVersion(String minimumVersion) {
                parameters.put("imv", minimumVersion);
                return this;
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                parameters.put("ifl", fallbackUrl.toString());
                return this;
            }

            public IosParameters build() {
                return new IosParameters(parameters);
            }
        }
    }
}
