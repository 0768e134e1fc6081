// Stand-in for the Dynamic Links client, which no registry here serves: a small link service in this process.
package oi;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The client: builders for new links, and the deep link of a link that opened the app. */
public class b_2 {
    private static b_2 instance;

    private final pi.e client = new pi.e();

    public static synchronized b_2 c() {
        if (instance == null) instance = new b_2();
        return instance;
    }

    public a_2 a() {
        return new a_2(client);
    }

    /** The deep link of the intent's short or long link, or null when it holds none. */
    public Task<c_2> b(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String longLink = data == null ? null : client.a.resolve(data);
        String deepLink = longLink == null ? null : Uri.parse(longLink).getQueryParameter("link");
        return Tasks.forResult(deepLink == null ? null : new c_2(deepLink));
    }
}
