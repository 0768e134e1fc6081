// Stand-in for the Mobile Ads SDK, which no registry here serves: no ad network is to be had.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.AdapterCreator;

import java.util.ArrayList;

/** The settings manager: initialization completes at once and calls each waiting listener back. */
public class MobileAdsManager {
    private static MobileAdsManager instance;

    public final Object lock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public final Object settingManagerLock = new Object();
    public SettingManager settingManager;

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) instance = new MobileAdsManager();
        return instance;
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) settingManager = new SettingManager();
    }

    public InitializationStatus getInitializationStatus() {
        return new InitializationStatus();
    }

    public void initialize(Context context) {
        settingManager.listener.onInitializationComplete();
    }

    /** The ads service that the manager talks to. */
    public static class SettingManager {
        private InitializationListener listener;

        public void registerInitializationListener(InitializationListener listener) throws RemoteException {
            this.listener = listener;
        }

        public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        }
    }
}
