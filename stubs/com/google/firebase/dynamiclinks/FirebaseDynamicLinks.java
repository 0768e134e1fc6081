// Stand-in for the Dynamic Links client, which no registry here serves: a small link service in this process.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;

/** The client: builders for new links, and the deep link of a link that opened the app. */
public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    private final FirebaseDynamicLinksImpl client = new FirebaseDynamicLinksImpl();

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(client);
    }

    /** The deep link of the intent's short or long link, or null when it holds none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        // Resolves the link in this process and returns an already completed task, whereas the
        // real client resolves short links through the Dynamic Links service.
        String longLink = data == null ? null : client.linkService.resolve(data);
        String deepLink = longLink == null ? null : Uri.parse(longLink).getQueryParameter("link");
        return Tasks.forResult(deepLink == null ? null : new PendingDynamicLinkData(deepLink));
    }
}
