// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package he;

/** Called back once initialization completes. */
public interface c_2 {
    void onInitializationComplete(b_2 initializationStatus);
}
