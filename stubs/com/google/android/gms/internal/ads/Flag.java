// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package com.google.android.gms.internal.ads;

/** A flag with its value: initialize on the background executor, or on the serial one. */
public class Flag {
    public static final Flag BACKGROUND_INITIALIZATION = new Flag(false);
    public static final Flag SERIAL_INITIALIZATION = new Flag(false);

    private final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
