// Stand-in for the Jitsi Meet SDK, which no registry here serves: it stands for the conference host.
package org.jitsi.meet.sdk;

import android.content.Intent;

import java.util.HashMap;

/** An event of the meeting, read from its broadcast intent. */
public class BroadcastEvent {
    private final Type type;
    private final HashMap<String, Object> data = new HashMap<>();

    public BroadcastEvent(Intent intent) {
        type = Type.of(intent.getAction());
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                data.put(key, intent.getExtras().get(key));
            }
        }
    }

    public Type getType() {
        return type;
    }

    public HashMap<String, Object> getData() {
        return data;
    }

    /**
     * Only two event types here; the Jitsi SDK defines more, such as CONFERENCE_TERMINATED and
     * PARTICIPANT_LEFT.
     */
    public enum Type {
        CONFERENCE_JOINED("org.jitsi.meet.CONFERENCE_JOINED"),
        PARTICIPANT_JOINED("org.jitsi.meet.PARTICIPANT_JOINED");

        private final String action;

        Type(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }

        static Type of(String action) {
            for (Type type : values()) {
                if (type.action.equals(action)) return type;
            }
            return null;
        }
    }
}
