// Stand-in for the live plugin's room service, as ReportWindowFocusRunnable calls it.
package com.bytedance.android.live.base.api;

public interface IOuterLiveRoomService {

    Object callExpandMethod(String method, Object... args);
}
