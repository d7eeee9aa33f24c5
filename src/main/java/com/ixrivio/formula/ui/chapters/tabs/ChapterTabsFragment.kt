/*
 * Lets the user switch between a chapter's study material, test list and video content inside one
 * container. Each radio button writes a string into the shared view model's typeSelection, and an
 * observer on that LiveData replaces the child fragment in tabContainer with the matching screen
 * for args.chapterId. Which buttons appear comes from a comma-separated tab argument. The first
 * supported tab is checked at start, in the order video, test, material, which drives the same
 * listener and observer path.
 */
package com.ixrivio.formula.ui.chapters.tabs

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ixrivio.formula.R
import com.ixrivio.formula.databinding.FragmentChapterTabsBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.chapters.materials.MaterialFragment
import com.ixrivio.formula.ui.chapters.tests.ChapterTestListFragment
import com.ixrivio.formula.ui.chapters.videos.ChapterVideoFragment
import com.ixrivio.formula.ui.common.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChapterTabsFragment : BaseFragment<FragmentChapterTabsBinding, ChapterTabsViewModel>() {
    private val viewModel : ChapterTabsViewModel by viewModel()
    private val args : ChapterTabsFragmentArgs by navArgs()
    private var supportedTabs  = listOf<String>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Chapter Tabs Screen")
        // Each emitted value swaps the child fragment, and any other string leaves the current one
        // in place; observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.typeSelection.observe(viewLifecycleOwner, Observer {
            when (it) {
                "study" -> childFragmentManager.beginTransaction().replace(R.id.tabContainer, MaterialFragment.newInstance(args.chapterId)).commit()
                "test" -> childFragmentManager.beginTransaction().replace(R.id.tabContainer, ChapterTestListFragment.newInstance(args.chapterId)).commit()
                "video" ->childFragmentManager.beginTransaction().replace(R.id.tabContainer, ChapterVideoFragment.newInstance(args.chapterId)).commit()
            }
        })
        // The listener must be registered before the default button is checked below, so that the
        // first check also sets the tints and emits a selection.
        dataBinding?.radioGroup?.setOnCheckedChangeListener { _, checkedId ->
            setBackgroundTints(checkedId)
            when (checkedId) {
                R.id.rbStudyMaterial -> viewModel.typeSelection.value = "study"
                R.id.rbTest -> viewModel.typeSelection.value = "test"
                R.id.rbVideos -> viewModel.typeSelection.value = "video"
            }
        }
        // The split neither trims nor changes case, so "VIDEO,TEST" enables two tabs while "VIDEO,
        // TEST" yields " TEST" and hides the test tab.
        supportedTabs = args.supportedTabs.split(",")
        dataBinding?.rbVideos?.visibility = if (supportedTabs.contains("VIDEO")) View.VISIBLE else View.GONE
        dataBinding?.rbTest?.visibility = if (supportedTabs.contains("TEST")) View.VISIBLE else View.GONE
        dataBinding?.rbStudyMaterial?.visibility = if (supportedTabs.contains("MATERIAL")) View.VISIBLE else View.GONE
        // When none of the three names is present, no button is checked and the container stays
        // empty.
        if(supportedTabs.contains("VIDEO")){
            dataBinding?.rbVideos?.isChecked = true
        } else if(supportedTabs.contains("TEST")){
            dataBinding?.rbTest?.isChecked = true
        } else if(supportedTabs.contains("MATERIAL")){
            dataBinding?.rbStudyMaterial?.isChecked = true
        }
    }

    /**
     * Only the checked button gets the highlight tint and white text; the others have their tint
     * cleared and use black text.
     */
    private fun setBackgroundTints(checkedId: Int) {
        dataBinding?.rbVideos?.backgroundTintList = if (checkedId == R.id.rbVideos) ResourcesCompat.getColorStateList(resources,
                R.color.color_3A559F, null) else null
        dataBinding?.rbTest?.backgroundTintList = if (checkedId == R.id.rbTest) ResourcesCompat.getColorStateList(resources,
                R.color.color_3A559F, null) else null
        dataBinding?.rbStudyMaterial?.backgroundTintList = if (checkedId == R.id.rbStudyMaterial) ResourcesCompat.getColorStateList(resources,
                R.color.color_3A559F, null) else null
        dataBinding?.rbVideos?.setTextColor(ResourcesCompat.getColorStateList(resources, if (checkedId == R.id.rbVideos) R.color.white else R.color.color_black, null))
        dataBinding?.rbTest?.setTextColor(ResourcesCompat.getColorStateList(resources, if (checkedId == R.id.rbTest) R.color.white else R.color.color_black, null))
        dataBinding?.rbStudyMaterial?.setTextColor(ResourcesCompat.getColorStateList(resources, if (checkedId == R.id.rbStudyMaterial)  R.color.white else R.color.color_black, null))
    }

    override fun onInflateLayout(): Int {
        return R.layout.fragment_chapter_tabs
    }

}
