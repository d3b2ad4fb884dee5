// Stand-in for the live plugin's helper: no live plugin is loaded here, so there is no room
// service.
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;

public class LivePluginHelper {

    public static IOuterLiveRoomService getLiveRoomService() {
        return null;
    }
}
