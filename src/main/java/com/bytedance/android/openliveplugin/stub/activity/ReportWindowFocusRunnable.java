/*
 * Reports a window-focus change for a stub activity's target to the live room service, passing the
 * activity token and the target's canonical class name; it quietly does nothing when either the
 * service or the target activity is missing.
 */
package com.bytedance.android.openliveplugin.stub.activity;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.sdk.openadsdk.api.lc;

class ReportWindowFocusRunnable implements Runnable {
    final StubActivity.SuperActivity superActivity;

    ReportWindowFocusRunnable(StubActivity.SuperActivity superActivity) {
        this.superActivity = superActivity;
    }

    @Override
    public void run() {
        IOuterLiveRoomService liveRoomService = LivePluginHelper.getLiveRoomService();
        // Both the service and the target activity are needed for the report, so their absence
        // just ends the run.
        if (liveRoomService == null || this.superActivity.mTargetActivity == null) {
            return;
        }

        // Reports the window focus change with the activity token and the target activity's class name
        try {
            // mToken is read reflectively by name, so renaming that field breaks the report;
            // getCanonicalName is null for anonymous or local classes.
            liveRoomService.callExpandMethod("report_window_focus_change", JavaCallsUtils.getField(this.superActivity, "mToken"), this.superActivity.mTargetActivity.getClass().getCanonicalName());
        } catch (Throwable e) {
            // Catching Throwable keeps reflection or service errors from escaping run.
            lc.oe(e);
        }
    }
}
