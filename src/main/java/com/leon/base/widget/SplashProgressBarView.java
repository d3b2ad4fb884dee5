/*
 * Progress bar for the splash screen: start() drives it from 0 to 100 with a three-second value
 * animator.
 */
package com.leon.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.leon.base.R;

/**
 * Splash loading bar; start() fills it from 0 to 100 in three seconds.
 */
public class SplashProgressBarView extends FrameLayout {

    private ProgressBar progress_bar;

    public SplashProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_splash_progressbar, this);
        progress_bar = findViewById(R.id.progress_bar);
    }

    public void start() {
        // ValueAnimator's default interpolator eases in and out, so the bar moves slower near 0
        // and 100 than in the middle.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100).setDuration(3000);
        animator.addUpdateListener(a -> progress_bar.setProgress((int) a.getAnimatedValue()));
        // Must run on a thread with a Looper, as the main thread has, or the animator cannot run.
        animator.start();
    }
}
