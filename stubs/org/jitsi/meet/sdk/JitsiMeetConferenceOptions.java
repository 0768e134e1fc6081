// Stand-in for the Jitsi Meet SDK, which no registry here serves: it stands for the conference host.
package org.jitsi.meet.sdk;

import java.io.Serializable;
import java.net.URL;
import java.util.HashMap;

/** The server, room and feature flags of a meeting. */
public class JitsiMeetConferenceOptions implements Serializable {
    URL serverURL;
    String room;
    /**
     * Flags are stored, but the stub activity never reads them, whereas the SDK applies them.
     */
    final HashMap<String, Boolean> featureFlags = new HashMap<>();

    public static class Builder {
        private final JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions();

        public Builder setServerURL(URL serverURL) {
            options.serverURL = serverURL;
            return this;
        }

        public Builder setRoom(String room) {
            options.room = room;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            options.featureFlags.put(flag, value);
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            return options;
        }
    }
}
