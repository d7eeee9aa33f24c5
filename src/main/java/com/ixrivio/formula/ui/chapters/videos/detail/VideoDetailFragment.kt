/*
 * Shows one chapter video's detail. The fragment watches its view model's state to toggle a
 * progress dialog and report errors, binds the loaded video item with a decoded HTML description,
 * and opens the YouTube player activity when the play icon is tapped. State observation starts in
 * onCreate; item observation and the click listener are set up in onActivityCreated, and the load
 * request is made last.
 */
package com.ixrivio.formula.ui.chapters.videos.detail

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ixrivio.formula.R
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentVideoDetailBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.AppYouTubePlayerActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VideoDetailFragment : BaseFragment<FragmentVideoDetailBinding, VideoDetailViewModel>() {

    /**
     * Resolved through Koin on first access, which is the observer registration in onCreate.
     */
    private val viewModel by lazy { getViewModel<VideoDetailViewModel>() }
    private val args: VideoDetailFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment itself as owner, so the subscription survives view
        // recreation; a loading state shows the dialog, while success and error hide it.
        viewModel.mState.observe(this, Observer {
            when (it) {
                is LoadingState -> showProgress(Constants.Tag.DIALOG)
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Throwables that do not become an ApiException fall through to the last
                    // branch, which passes an empty exception type.
                    when (val apiException = ExceptionManager.transformToApiException(it.throwable)) {
                        is ExceptionManager.ApiException -> {
                            // The order of checks matters: a 500 or 401 code wins even when field
                            // errors are present. Otherwise each field error gets its own
                            // showError call, tagged with its field, so two errors give two calls.
                            when {
                                apiException.code == 500 -> showInternalError()
                                apiException.code == 401 -> showUnAuthorized()
                                apiException.errors.isNotEmpty() -> {
                                    apiException.errors.forEach { error ->
                                        showError(
                                                tag = error.field,
                                                exceptionType = apiException.exceptionType!!,
                                                error = error.message
                                        )
                                    }
                                }
                                else -> showError(Constants.Tag.FLASHBAR, apiException.exceptionType!!, apiException.message!!)
                            }
                        }
                        else -> showError(Constants.Tag.FLASHBAR, "", apiException.message!!)
                    }
                }
                is SuccessState -> hideProgress(Constants.Tag.DIALOG)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity() as? AppMainActivity)?.apply {
            setAnalyticsScreen("Chapter's Video Detail Screen")
        }

        // Uses viewLifecycleOwner so the observer is removed when the view is destroyed.
        viewModel.videoItem.observe(viewLifecycleOwner, Observer {
            dataBinding?.videoItem = it
            // The description arrives as Base64-encoded HTML
            dataBinding?.tvDescriptionText?.let { textView ->
                val description = String(Base64.decode(it.courseDescription, Base64.DEFAULT))
                textView.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        })

        // The item is read when the icon is tapped, not when the listener is set, so the player
        // gets whichever detail was last loaded.
        dataBinding?.ivVideoPlay?.setOnClickListener {
            requireContext().startActivity(
                Intent(context, AppYouTubePlayerActivity::class.java).apply {
                    // A tap before the detail has loaded sends an empty url.
                    putExtra("url", viewModel.videoItem.value?.videoAccessURL ?: "")
                    putExtra("type", viewModel.videoItem.value?.videoType ?: "VIDEO")
                }
            )
        }

        // Called after both observers are registered, so the loading state and the loaded item
        // both reach the UI.
        viewModel.getVideoDetail(args.chapterId, args.videoId)
    }

    override fun onInflateLayout(): Int = R.layout.fragment_video_detail
}
