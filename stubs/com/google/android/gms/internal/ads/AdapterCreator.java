// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package com.google.android.gms.internal.ads;

/** The adapter creator handed to the ads service. */
public class AdapterCreator {
}
