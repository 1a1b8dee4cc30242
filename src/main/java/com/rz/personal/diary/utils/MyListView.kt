/*
 * List view with its own fling scrolling. Once a Dynamics is set, a touch released faster than the
 * platform's minimum fling speed is cancelled for ListView. The Dynamics is then seeded with that
 * velocity and the current time, and a step is posted. The step scrolls by each change in position
 * until the velocity decays below the minimum. Without a Dynamics, every touch goes straight to
 * ListView.
 */
package com.rz.personal.diary.utils

import android.content.Context
import android.util.AttributeSet
import android.view.*
import android.view.animation.AnimationUtils
import android.widget.ListView

import helpers.Dynamics

import kotlin.math.abs

class MyListView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {
    private var dynamics: Dynamics? = null
    private val tracker = VelocityTracker.obtain()
    /**
     * Scaled for the screen density, in pixels per second.
     */
    private val minimumVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity

    private val step = object : Runnable {
        override fun run() {
            // Scrolls by the position change since the last frame, truncated to whole pixels.
            val before = dynamics!!.position
            dynamics!!.update(AnimationUtils.currentAnimationTimeMillis())
            scrollListBy((dynamics!!.position - before).toInt())
            // Reposts on every animation frame while the speed stays above the minimum; the decay
            // in Dynamics.update ends the loop.
            if (abs(dynamics!!.velocity) > minimumVelocity) postOnAnimation(this)
        }
    }

    fun setDynamics(dynamics: Dynamics) {
        this.dynamics = dynamics
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dynamics = dynamics ?: return super.onTouchEvent(event)
        tracker.addMovement(event)
        // A new touch stops any fling still running.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) removeCallbacks(step)
        if (event.actionMasked != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        // A unit of 1000 gives pixels per second, the same unit as minimumVelocity.
        tracker.computeCurrentVelocity(1000)
        // Negated because an upward swipe gives a negative y velocity but must scroll the content
        // forward: a swipe up at 2000 px/s becomes +2000.
        val velocity = -tracker.yVelocity
        if (abs(velocity) <= minimumVelocity) return super.onTouchEvent(event)
        // Sends ListView a copy of the release, recast as a cancel, so it starts neither its own
        // fling nor a click; the copy is then recycled.
        MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }.also { super.onTouchEvent(it) }.recycle()
        dynamics.velocity = velocity
        dynamics.lastTime = AnimationUtils.currentAnimationTimeMillis()
        post(step)
        return true
    }
}
