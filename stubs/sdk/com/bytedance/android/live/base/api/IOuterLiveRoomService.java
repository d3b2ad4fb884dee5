package com.bytedance.android.live.base.api;

/** Stand-in for the live plugin's room service, as ReportWindowFocusRunnable calls it. */
public interface IOuterLiveRoomService {

    Object callExpandMethod(String method, Object... args);
}
