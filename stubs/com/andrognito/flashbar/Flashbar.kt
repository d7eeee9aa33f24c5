package com.andrognito.flashbar

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Stand-in for the Flashbar 1.0.x library (com.andrognito.flashbar), which is not available to
 * this build. It holds only the members the app calls and shows each bar as a material Snackbar in
 * the activity's content view: the message is the Snackbar's text view (snackbar_text), a title
 * goes in a bold line above it, a progress bar sits at its left, and the positive action is the
 * Snackbar's action. An overlay is a dimming view under the bar; a blockable one takes the touches.
 * A duration of -1 (or none) keeps the bar up until it is dismissed.
 */
class Flashbar private constructor(
    private val activity: Activity,
    private val snackbar: Snackbar,
    private val showOverlay: Boolean,
    private val overlayBlockable: Boolean,
    private val barDismissListener: OnBarDismissListener?
) {
    private var overlay: View? = null

    val isShowing: Boolean
        get() = snackbar.isShownOrQueued

    init {
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                pending.remove(this@Flashbar)
                overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
                overlay = null
                val dismissEvent = when (event) {
                    DISMISS_EVENT_TIMEOUT -> Flashbar.DismissEvent.TIMEOUT
                    DISMISS_EVENT_SWIPE -> Flashbar.DismissEvent.SWIPE
                    else -> Flashbar.DismissEvent.MANUAL
                }
                // All three listener calls come together once the Snackbar is already gone, and
                // progress is reported only as 1. The Flashbar library calls onDismissing as the
                // bar starts to leave and reports onDismissProgress step by step while the bar is
                // swiped.
                barDismissListener?.onDismissing(this@Flashbar, dismissEvent == Flashbar.DismissEvent.SWIPE)
                barDismissListener?.onDismissProgress(this@Flashbar, 1f)
                barDismissListener?.onDismissed(this@Flashbar, dismissEvent)
            }
        })
    }

    fun show() {
        if (showOverlay && overlay == null) {
            overlay = View(activity).apply {
                setBackgroundColor(Color.argb(0x80, 0, 0, 0))
                isClickable = overlayBlockable
                isFocusable = overlayBlockable
            }
            activity.findViewById<ViewGroup>(android.R.id.content).addView(
                overlay,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        pending.add(this)
        snackbar.show()
    }

    fun dismiss() {
        snackbar.dismiss()
    }

    enum class Gravity { TOP, BOTTOM }

    enum class DismissEvent { TIMEOUT, MANUAL, SWIPE }

    enum class ProgressPosition { LEFT }

    interface OnActionTapListener {
        fun onActionTapped(bar: Flashbar)
    }

    interface OnBarDismissListener {
        fun onDismissing(bar: Flashbar, isSwiped: Boolean)
        fun onDismissProgress(bar: Flashbar, progress: Float)
        fun onDismissed(bar: Flashbar, event: DismissEvent)
    }

    class Builder(private val activity: Activity) {
        private var gravity = Gravity.BOTTOM
        private var title: String? = null
        private var message: String = ""
        private var messageColor: Int? = null
        private var messageSizeInSp: Float? = null
        @ColorRes
        private var backgroundColorRes: Int? = null
        private var duration: Long = DURATION_INDEFINITE
        private var progressPosition: ProgressPosition? = null
        private var showOverlay = false
        private var overlayBlockable = false
        private var barDismissListener: OnBarDismissListener? = null
        private var positiveActionText: String? = null
        private var positiveActionTapListener: OnActionTapListener? = null

        fun gravity(gravity: Gravity) = apply { this.gravity = gravity }

        fun title(title: String) = apply { this.title = title }

        fun message(message: String) = apply { this.message = message }

        fun message(@StringRes messageId: Int) = apply { this.message = activity.getString(messageId) }

        fun messageColor(color: Int) = apply { this.messageColor = color }

        fun messageSizeInSp(size: Float) = apply { this.messageSizeInSp = size }

        fun backgroundColorRes(@ColorRes colorId: Int) = apply { this.backgroundColorRes = colorId }

        fun duration(duration: Long) = apply { this.duration = duration }

        fun showProgress(position: ProgressPosition) = apply { this.progressPosition = position }

        fun showOverlay() = apply { this.showOverlay = true }

        fun overlayBlockable() = apply { this.overlayBlockable = true }

        fun barDismissListener(listener: OnBarDismissListener) = apply { this.barDismissListener = listener }

        fun positiveActionText(text: String) = apply { this.positiveActionText = text }

        fun positiveActionTapListener(listener: OnActionTapListener) =
            apply { this.positiveActionTapListener = listener }

        fun build(): Flashbar {
            val snackbar = Snackbar.make(
                activity.findViewById<ViewGroup>(android.R.id.content),
                message,
                if (duration > 0) duration.toInt() else Snackbar.LENGTH_INDEFINITE
            )
            val barView = snackbar.view as ViewGroup
            val messageView = barView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            messageColor?.let { snackbar.setTextColor(it) }
            messageSizeInSp?.let { messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
            backgroundColorRes?.let { snackbar.setBackgroundTint(ContextCompat.getColor(activity, it)) }
            if (gravity == Gravity.TOP) {
                when (val params = barView.layoutParams) {
                    is FrameLayout.LayoutParams -> params.gravity = android.view.Gravity.TOP
                    is CoordinatorLayout.LayoutParams -> params.gravity = android.view.Gravity.TOP
                }
                snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
            }
            if (progressPosition == ProgressPosition.LEFT) {
                (messageView.parent as ViewGroup).addView(
                    ProgressBar(activity, null, android.R.attr.progressBarStyleSmall),
                    0,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = android.view.Gravity.CENTER_VERTICAL }
                )
            }
            title?.let { titleText ->
                // The title line goes above the message row, so the message keeps its own view.
                val content = barView.getChildAt(0)
                barView.removeView(content)
                barView.addView(LinearLayout(activity).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(activity).apply {
                        text = titleText
                        setTypeface(typeface, Typeface.BOLD)
                        setTextColor(messageView.currentTextColor)
                        setPadding(messageView.paddingLeft, messageView.paddingTop, messageView.paddingRight, 0)
                    })
                    addView(content)
                })
            }
            val flashbar = Flashbar(activity, snackbar, showOverlay, overlayBlockable, barDismissListener)
            // Material's Snackbar dismisses itself when its action is tapped, and the listener
            // then hears MANUAL. A Flashbar bar stays up after a tap until the tap listener
            // dismisses it.
            positiveActionText?.let { text ->
                snackbar.setAction(text) { positiveActionTapListener?.onActionTapped(flashbar) }
            }
            return flashbar
        }
    }

    private companion object {
        const val DURATION_INDEFINITE = -1L

        /** Bars from show() to dismissal: material's SnackbarManager holds a queued bar only weakly. */
        val pending = mutableSetOf<Flashbar>()
    }
}
