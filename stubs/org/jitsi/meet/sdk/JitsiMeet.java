// Stand-in for the Jitsi Meet SDK, which no registry here serves: it stands for the conference host.
package org.jitsi.meet.sdk;

/** Holds the options that every meeting starts from. */
public class JitsiMeet {
    static JitsiMeetConferenceOptions defaultOptions = new JitsiMeetConferenceOptions();

    public static void setDefaultConferenceOptions(JitsiMeetConferenceOptions options) {
        defaultOptions = options;
    }
}
