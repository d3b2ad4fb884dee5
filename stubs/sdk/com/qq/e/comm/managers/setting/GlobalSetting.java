// Stand-in for the Tencent ad SDK's global settings, as BaseApp calls it: nothing is collected
// here.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
