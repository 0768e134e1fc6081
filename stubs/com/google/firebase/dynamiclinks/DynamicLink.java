// Stand-in for the Dynamic Links client, which no registry here serves: a small link service in this process.
package com.google.firebase.dynamiclinks;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;
import com.google.firebase.dynamiclinks.internal.LinkService;

/** A dynamic link, made by its Builder. */
public final class DynamicLink {

    /**
     * builderParameters holds the request (apiKey, domainUriPrefix, dynamicLink, suffix);
     * linkParameters, its parameters.
     */
    public static class Builder {
        public final FirebaseDynamicLinksImpl client;
        public final Bundle builderParameters = new Bundle();
        public final Bundle linkParameters = new Bundle();

        public Builder(FirebaseDynamicLinksImpl client) {
            this.client = client;
            builderParameters.putString("apiKey", FirebaseApp.getInstance().getOptions().getApiKey());
            builderParameters.putBundle("parameters", linkParameters);
        }

        /** Puts the link service's domain as the domainUriPrefix. */
        public Builder setDomainUriPrefix() {
            // Takes no argument here, unlike the real setDomainUriPrefix(String), which uses the
            // prefix the caller gives.
            builderParameters.putString("domainUriPrefix", LinkService.DOMAIN);
            return this;
        }
    }
}
