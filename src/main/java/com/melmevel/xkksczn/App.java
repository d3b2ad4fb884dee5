package com.melmevel.xkksczn;

import com.leon.base.base.BaseApp;

/**
 * The manifest's application: keeps the static self reference that AppSPUtils and SplashActivity
 * read, and registers the network receiver once.
 */
public class App extends BaseApp {

    public static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        registerNetworkReceiver();
    }
}
