/*
 * Collects small Kotlin extensions for views, text views, activities and contexts, plus
 * data-binding adapters. The compound-drawable adapter forwards to VectorCompatViewHelper, turning
 * missing sizes into -1 so the helper keeps intrinsic bounds. The other helpers are independent of
 * each other.
 */
package com.ixrivio.formula.utils.extensions

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.textview.MaterialTextView
import com.ixrivio.formula.R
import com.ixrivio.formula.utils.VectorCompatViewHelper

/**
 * Does nothing below API 21. From API 23 it also asks for dark status-bar icons, a flag earlier
 * versions lack.
 */
fun Activity.makeStatusBarTransparent() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor =
                ResourcesCompat.getColor(resources, R.color.color_3A559F, null)
        }
    }
}
/**
 * Passing attachToRoot false applies the parent's layout params but leaves adding the view to the
 * caller.
 */
fun ViewGroup.inflate(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun <M:ViewDataBinding> ViewGroup.inflate(layoutRes: Int): M {
    return DataBindingUtil.inflate<M>(LayoutInflater.from(context), layoutRes, this, false)
}
/**
 * Throws if the current layout params are not MarginLayoutParams. Left, right and bottom margins
 * are reset to 0.
 */
fun View.setMarginTop(marginTop: Int) {
    val menuLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    menuLayoutParams.setMargins(0, marginTop, 0, 0)
    // Reassigning the params makes the view request a new layout.
    this.layoutParams = menuLayoutParams
}
@BindingAdapter(
    value = ["drawableStart", "drawableTop", "drawableEnd", "drawableBottom", "width", "height"],
    requireAll = false
)
fun MaterialTextView.setDrawable(
    drawableStart: Drawable?,
    drawableTop: Drawable?,
    drawableEnd: Drawable?,
    drawableBottom: Drawable?,
    width: Float?,
    height: Float?
) {
    // A null size becomes -1, matching the helper's no-value marker, so intrinsic bounds are used.
    // A Float size is truncated: 24.9 becomes 24.
    VectorCompatViewHelper.setDrawableCompat(
        this,
        drawableStart,
        drawableTop,
        drawableEnd,
        drawableBottom,
        width?.toInt() ?: -1,
        height?.toInt() ?: -1
    )
}
/**
 * Matches by fully qualified class name. On newer platform versions the list holds only the
 * caller's own services.
 */
fun <T> Context.isServiceRunning(service: Class<T>): Boolean {
    return (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .getRunningServices(Integer.MAX_VALUE)
        .any { it.service.className == service.name }
}
/**
 * Extensions for [TextView] objects
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Resetting the selection clears the highlight the movement method leaves on the
                // tapped span.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Only the first occurrence is linked, and each link text must appear in the text, since
        // -1 would give setSpan an invalid range.
        val startIndexOfLink = this.text.toString().indexOf(link.first)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod =
        LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}





/**
 * Empty list entries never match, so an empty str always gives false. Lowercasing uses the default
 * locale.
 */
infix fun List<String>.containsIgnoreCase(str: String): Boolean {
    return any {
       it.isNotEmpty() && it.toLowerCase() == str.toLowerCase()
    }
}
