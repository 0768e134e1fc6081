// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package uf;

/** The adapter creator handed to the ads service. */
public class ps {
}
