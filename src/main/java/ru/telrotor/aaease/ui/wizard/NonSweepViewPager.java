/*
 * A ViewPager whose touch handlers both return false, so a drag never turns the page and only code
 * can change it.
 */
package ru.telrotor.aaease.ui.wizard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the wizard that ignores swipes, so its pages change only from code.
 */
public class NonSweepViewPager extends ViewPager {

    public NonSweepViewPager(Context context) {
        super(context);
    }

    public NonSweepViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because the pager never intercepts, touches are left to the child views of the current
        // page.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
