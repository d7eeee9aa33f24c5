/*
 * Shows a list of image URLs as ViewPager pages, and reports which page was tapped through a
 * callback. instantiateItem inflates a row, loads the URL into it with Glide, adds the row to the
 * container and returns that same view as the page key. That is why isViewFromObject compares the
 * view with the key, and destroyItem removes the key as a View. The page count equals the size of
 * the URL list.
 */
package com.ixrivio.formula.ui.teachers.attempt_details.question

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrivio.formula.R
import com.ixrivio.formula.databinding.AdapterItemImageRowBinding
import com.ixrivio.formula.utils.ResultCallback

class ImageListAdapter(
    val context: Context,
    val items: List<String>,
    val itemClick: ResultCallback
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj

    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val binding: AdapterItemImageRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.adapter_item_image_row,
            container,
            false
        )

        // With both caches turned off, the image is fetched again each time a page is
        // re-instantiated. The placeholder shows while it loads and if it fails.
        Glide.with(binding.ivImage)
            .load(items[position])
            .placeholder(R.drawable.ic_placeholder_logo)
            .error(R.drawable.ic_placeholder_logo)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.ivImage)

        binding.root.setOnClickListener {
            val bundle = Bundle()
            // For example, tapping the third page sends position 2 and that page's URL under
            // "readURL".
            bundle.putInt("position", position)
            bundle.putString("readURL", items[position])
            itemClick.onResult(bundle)
        }

        // The row was inflated with attachToParent false, so it must be added here before it is
        // returned.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)

    }

    override fun getCount(): Int {
        return items.size
    }

}
