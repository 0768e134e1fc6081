// Stand-in for the Jitsi Meet SDK, which no registry here serves: it stands for the conference host.
package org.jitsi.meet.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** Shows the meeting's room and server, and reports it joined on the local broadcast. */
public class JitsiMeetActivity extends Activity {
    private static final String OPTIONS = "JitsiMeetConferenceOptions";

    public static void launch(Context context, JitsiMeetConferenceOptions options) {
        Intent intent = new Intent(context, JitsiMeetActivity.class);
        intent.putExtra(OPTIONS, options);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JitsiMeetConferenceOptions options = (JitsiMeetConferenceOptions) getIntent().getSerializableExtra(OPTIONS);
        JitsiMeetConferenceOptions defaults = JitsiMeet.defaultOptions;
        String room = options.room != null ? options.room : defaults.room;
        String server = String.valueOf(options.serverURL != null ? options.serverURL : defaults.serverURL);
        // Shows room and server as plain text, where the SDK activity runs the actual conference.
        TextView view = new TextView(this);
        view.setText(room + "\n" + server);
        setContentView(view);

        // Reports joined at once without connecting, which the SDK does only after joining.
        Intent joined = new Intent(BroadcastEvent.Type.CONFERENCE_JOINED.getAction());
        joined.putExtra("url", server + "/" + room);
        LocalBroadcastManager.getInstance(this).sendBroadcast(joined);
    }
}
