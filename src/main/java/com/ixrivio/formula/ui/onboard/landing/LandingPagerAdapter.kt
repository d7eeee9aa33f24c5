/*
 * Supplies ViewPager pages for a list of carousel items, with each page being an inflated,
 * data-bound row. The root view itself serves as the page key, which isViewFromObject compares and
 * destroyItem removes from the container. Tapping a page's play button opens the player activity
 * for video items.
 */
package com.ixrivio.formula.ui.onboard.landing

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.response.CarouselItem
import com.ixrivio.formula.databinding.ItemCarouselRowBinding
import com.ixrivio.formula.ui.activity.AppYouTubePlayerActivity

class LandingPagerAdapter(val context: Context, val items: List<CarouselItem>) : PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val binding: ItemCarouselRowBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_carousel_row,
                container,
                false
            )

        binding.carouselItem = items[position]

        binding.ivVideoPlay.setOnClickListener {
            // Only items whose type is exactly "VIDEO" or "YOUTUBE" react to the tap, so other
            // types, including lowercase spellings, do nothing.
            if (arrayOf("VIDEO", "YOUTUBE").contains(items[position].type)) {
                context.startActivity(Intent(context, AppYouTubePlayerActivity::class.java).apply {
                    putExtra(
                        "url", items[position].typeURL
                    )
                    putExtra("type", items[position].type)
                })
            }
        }

        // The adapter must add the page to the container itself, because the pager does not add
        // the returned object.
        container.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * An empty item list yields no pages.
     */
    override fun getCount(): Int = items.size
}
