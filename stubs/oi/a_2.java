// Stand-in for the Dynamic Links client, which no registry here serves: a small link service in this process.
package oi;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;

/** A link builder: b, the request (apiKey, domainUriPrefix, dynamicLink, suffix); c, its parameters. */
public class a_2 {
    public final pi.e a;
    public final Bundle b = new Bundle();
    public final Bundle c = new Bundle();

    public a_2(pi.e client) {
        a = client;
        b.putString("apiKey", FirebaseApp.getInstance().getOptions().getApiKey());
        b.putBundle("parameters", c);
    }

    /** Puts the service's link domain as the domainUriPrefix. */
    public a_2 a() {
        b.putString("domainUriPrefix", pi.LinkService.DOMAIN);
        return this;
    }
}
