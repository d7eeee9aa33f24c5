/*
 * A ViewPager that ignores touch and changes pages with no animation. Both constructors use
 * reflection to put MyScroller into ViewPager's private mScroller field, and MyScroller forces
 * every scroll to a zero duration. Swipes are never handled, so pages move only when code changes
 * the current item.
 */
package com.ixrivio.formula.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

class NonSwipingViewPager : ViewPager {

    constructor(context: Context) : super(context) {
        setMyScroller()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setMyScroller()
    }

    // Replaces ViewPager's private scroller so page changes happen without animation
    private fun setMyScroller() {
        try {
            val viewpager = ViewPager::class.java
            val scroller: Field = viewpager.getDeclaredField("mScroller")
            scroller.setAccessible(true)
            scroller.set(this,   MyScroller(context))
        } catch (e: Exception) {
            // If the field is not found or cannot be set, the stack trace is printed and the
            // default animated scroller stays.
            e.printStackTrace()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Never intercepts, so child views still receive their touches.
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Declines every gesture, so a swipe never moves the pager.
        return false
    }

    inner class MyScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // Drops the requested duration and passes 0, so the scroll finishes at once.
            super.startScroll(startX, startY, dx, dy, 0)
        }
    }
}
