/*
 * Provides a data-binding adapter that loads an image URL into an image view with Glide. The flags
 * pick one of four load paths. A zero placeholder or error resource falls back to the splash logo.
 */
package com.ixrivio.formula.utils.extensions

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixrivio.formula.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.math.roundToInt

/**
 * Because requireAll is false, a layout may set any subset of these attributes, and data binding
 * passes 0, false or null for those it omits. That is why each branch treats a zero resource id as
 * "use the logo".
 */
@BindingAdapter(
    value = ["imageURL", "placeHolder", "errorHolder", "isCircle", "isRounded", "radius"],
    requireAll = false
)
fun AppCompatImageView.loadImage(
    imageURL: String? = "",
    placeHolder: Int = R.drawable.ic_splash_logo,
    errorHolder: Int = R.drawable.ic_splash_logo,
    isCircle: Boolean = false,
    isRounded: Boolean = false,
    radius: Float = 0f,

    ) {
    // isCircle is checked first, so when it is true, isRounded and radius have no effect.
    if (isCircle) {
        Glide.with(this)
            .load(imageURL)
            .placeholder(if (placeHolder == 0) R.drawable.ic_splash_logo else placeHolder)
            .error(if (errorHolder == 0) R.drawable.ic_splash_logo else errorHolder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    } else {
        // Rounds only the top corners, using a fixed dimension resource, so the radius attribute
        // is ignored in this branch.
        if (isRounded) {
            Glide.with(this).load(imageURL)
                .placeholder(if (placeHolder == 0) R.drawable.ic_splash_logo else placeHolder)
                .error(if (errorHolder == 0) R.drawable.ic_splash_logo else errorHolder)
                .transform(
                    RoundedCornersTransformation(
                        context.resources.getDimensionPixelOffset(R.dimen._4asdp),
                        0, RoundedCornersTransformation.CornerType.TOP
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        } else if (radius > 0) {
            // Rounds all corners, with the Float radius rounded to whole pixels: for example, 7.6f
            // becomes 8.
            Glide.with(this)
                .load(imageURL)
                .placeholder(if (placeHolder == 0) R.drawable.ic_splash_logo else placeHolder)
                .error(if (errorHolder == 0) R.drawable.ic_splash_logo else errorHolder)
                .transform(RoundedCorners(radius.roundToInt()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        } else {
            // Reached when no flag is set and radius is 0 or negative, so the image loads
            // untransformed.
            Glide.with(this)
                .load(imageURL)
                .placeholder(if (placeHolder == 0) R.drawable.ic_splash_logo else placeHolder)
                .error(if (errorHolder == 0) R.drawable.ic_splash_logo else errorHolder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    }
}
