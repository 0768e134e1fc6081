// Stand-in for the Jitsi Meet SDK, which no registry here serves: it stands for the conference host.
package org.jitsi.meet.sdk;

import android.content.Intent;

/** Builds the intents that the app sends to the meeting. */
public class BroadcastIntentHelper {
    public static Intent buildHangUpIntent() {
        return new Intent("org.jitsi.meet.HANG_UP");
    }
}
