// Stand-in for the Dynamic Links client, which no registry here serves: a small link service in this process.
package com.google.firebase.dynamiclinks.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Makes short links under its domain and remembers each with its long link. */
public class LinkService {
    public static final String DOMAIN = "https://links.invite-host.example";
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * Kept only in this process's memory, so short links vanish on restart, whereas Firebase
     * stores them on its servers.
     */
    private static final Map<String, String> LINKS = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Shortens the request's long link: suffix 2 asks for a short one, else an unguessable one. */
    public Task<ShortDynamicLink> shorten(int operation, FirebaseDynamicLinksImpl.ShortLinkRequest request) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return Tasks.forException(new IOException("No network"));
        }
        Uri longLink = request.parameters.getParcelable("dynamicLink");
        if (longLink == null || longLink.getQueryParameter("link") == null) {
            return Tasks.forException(new IllegalArgumentException("The long link has no link parameter"));
        }
        StringBuilder shortLink = new StringBuilder(DOMAIN).append('/');
        for (int i = request.parameters.getInt("suffix") == 2 ? 4 : 17; i > 0; i--) {
            shortLink.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
        }
        LINKS.put(shortLink.toString(), longLink.toString());
        Uri link = Uri.parse(shortLink.toString());
        return Tasks.forResult(new ShortDynamicLink(link, link.buildUpon().appendQueryParameter("d", "1").build()));
    }

    /** The long link of one of its short links, the link itself when it is a long link, else null. */
    public String resolve(Uri link) {
        String longLink = LINKS.get(link.toString());
        if (longLink == null && link.isHierarchical() && link.getQueryParameter("link") != null) {
            longLink = link.toString();
        }
        return longLink;
    }
}
