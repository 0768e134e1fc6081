// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package uf;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** The executors for initialization off the calling thread. */
public class i10 {
    public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor b = AsyncTask.SERIAL_EXECUTOR;
}
