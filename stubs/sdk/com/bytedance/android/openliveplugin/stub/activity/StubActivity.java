// Stand-in for the live plugin's host activity; ReportWindowFocusRunnable reads its SuperActivity's
// target.
package com.bytedance.android.openliveplugin.stub.activity;

import android.app.Activity;

public class StubActivity {

    public static class SuperActivity {
        public Activity mTargetActivity;
    }
}
