package com.ixrivio.formula.utils

import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import com.ixrivio.formula.R

/**
 * Class containing some utility methods for sizing compound drawables.
 */
object VectorCompatViewHelper {

    /**
     * Value to use that the resource hasn't been found in the resources.
     */
    private const val NO_VALUE = -1

    /**
     * @param textView Where to find the compound drawables and set's calculated compound
     * drawables.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    fun loadFromAttributes(textView: TextView?, attrs: AttributeSet?) {
        // There is nothing to read without both. Returning here also avoids obtaining a TypedArray
        // that would then need recycling.
        if (textView == null || attrs == null) {
            return
        }

        val context = textView.context
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.VectorCompatTextView)
        // The finally block recycles the TypedArray on every exit path, including the early return
        // when no drawable is set.
        try {
            // Retrieve the compound drawable attributes; missing ones stay `null`.
            val drawableStart = typedArray
                .getResourceId(R.styleable.VectorCompatTextView_compatDrawableStart, NO_VALUE)
                .takeIf { it != NO_VALUE }
                ?.run { AppCompatResources.getDrawable(context, this) }
            val drawableTop = typedArray
                .getResourceId(R.styleable.VectorCompatTextView_compatDrawableTop, NO_VALUE)
                .takeIf { it != NO_VALUE }
                ?.run { AppCompatResources.getDrawable(context, this) }
            val drawableEnd = typedArray
                .getResourceId(R.styleable.VectorCompatTextView_compatDrawableEnd, NO_VALUE)
                .takeIf { it != NO_VALUE }
                ?.run { AppCompatResources.getDrawable(context, this) }
            val drawableBottom = typedArray
                .getResourceId(R.styleable.VectorCompatTextView_compatDrawableBottom, NO_VALUE)
                .takeIf { it != NO_VALUE }
                ?.run { AppCompatResources.getDrawable(context, this) }

            // If all our drawables are null it's not necessary to resize them
            if (drawableStart == null && drawableEnd == null && drawableTop == null && drawableBottom == null) {
                return
            }

            // Using -1 as the default lets a missing width or height attribute be detected below.
            val width = typedArray
                .getDimensionPixelSize(
                    R.styleable.VectorCompatTextView_compatDrawableWidth, NO_VALUE
                )
            val height = typedArray
                .getDimensionPixelSize(
                    R.styleable.VectorCompatTextView_compatDrawableHeight, NO_VALUE
                )

            // If our width or height has no value, there's no need to set the drawables.
            // They are set correctly already.
            if (width == NO_VALUE || height == NO_VALUE) {
                // If either dimension is absent, the drawables keep their intrinsic size, so a
                // width given without a height is ignored.
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    textView, drawableStart,
                    drawableTop, drawableEnd, drawableBottom
                )
            } else {

                // Every non-null drawable gets the same width and height. Bounds must be set
                // before setCompoundDrawablesRelative, which uses the bounds already on each
                // drawable.
                setDrawableSize(drawableStart, width, height)
                setDrawableSize(drawableEnd, width, height)
                setDrawableSize(drawableTop, width, height)
                setDrawableSize(drawableBottom, width, height)
                TextViewCompat.setCompoundDrawablesRelative(
                    textView, drawableStart, drawableTop, drawableEnd, drawableBottom
                )
            }
        } finally {
            // Done, cleanup.
            typedArray.recycle()
        }
    }

    /**
     * Null sides are skipped, so callers can pass unset drawables straight through.
     */
    private fun setDrawableSize(drawable: Drawable?, width: Int, height: Int) {
        if (drawable == null) return
        drawable.setBounds(drawable.bounds.left, drawable.bounds.top, width, height)
    }

    /**
     * This applies the same sizing rule as loadFromAttributes for callers that already hold
     * drawables. Pass -1 as width or height to keep intrinsic sizes.
     */
    fun setDrawableCompat(
        textView: TextView, drawableStart: Drawable?, drawableTop: Drawable?,
        drawableEnd: Drawable?, drawableBottom: Drawable?, width: Int, height: Int
    ) {

        // If our width or height has no value, there's no need to set the drawables.
        // They are set correctly already.
        if (width == NO_VALUE || height == NO_VALUE) {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                textView, drawableStart,
                drawableTop, drawableEnd, drawableBottom
            )
        } else {

            setDrawableSize(drawableStart, width, height)
            setDrawableSize(drawableEnd, width, height)
            setDrawableSize(drawableTop, width, height)
            setDrawableSize(drawableBottom, width, height)

            TextViewCompat.setCompoundDrawablesRelative(
                textView, drawableStart, drawableTop, drawableEnd, drawableBottom
            )
        }
    }
}
