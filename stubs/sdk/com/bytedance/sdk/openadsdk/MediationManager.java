// Stand-in for the ad SDK's mediation manager of a loaded ad: destroy() removes the ad.
package com.bytedance.sdk.openadsdk;

public class MediationManager {

    private final Runnable onDestroy;

    MediationManager(Runnable onDestroy) {
        this.onDestroy = onDestroy;
    }

    public void destroy() {
        onDestroy.run();
    }
}
