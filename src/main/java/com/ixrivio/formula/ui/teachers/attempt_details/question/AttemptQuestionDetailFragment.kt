/*
 * Shows one question from a student's attempt and, for descriptive questions, lets the teacher
 * grade it. The attempt arrives as a JSON navigation argument, is parsed with Gson into the view
 * model's attemptDetail, and an observer on that value fills in the question text, status, score
 * and attachments. Other question types get a read-only view with the grading controls hidden. On
 * descriptive questions the slider writes into scoreRating, and tapping an attachment opens the
 * photo editor with that image's read and upload URLs. Save results come back through mState:
 * success goes back a screen, and errors become messages.
 */
package com.ixrivio.formula.ui.teachers.attempt_details.question

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.AttemptDetailsItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentAttemptQuestionDetailBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.ResultCallback
import com.ixrivio.formula.utils.SuccessState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AttemptQuestionDetailFragment : BaseFragment<FragmentAttemptQuestionDetailBinding, AttemptQuestionDetailViewModel>() {

    private val viewModel by viewModel<AttemptQuestionDetailViewModel>()
    private val args: AttemptQuestionDetailFragmentArgs by navArgs()
    private val gson: Gson by inject()
    /**
     * Assigned only in the descriptive branch of the attemptDetail observer, and replaced with a
     * new adapter each time that branch runs.
     */
    lateinit var imageAdapter: ImageListAdapter
    
    override fun onInflateLayout() = R.layout.fragment_attempt_question_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner rather than the view, so this runs once per fragment
        // instance and keeps working while the view is destroyed and rebuilt.
        viewModel.mState.observe(this, Observer { state ->
            when (state) {
                is LoadingState -> showProgress(Constants.Tag.DIALOG)
                is SuccessState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // After a successful save the screen closes and returns to the previous
                    // destination.
                    findNavController().navigateUp()
                }
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // A 500 or 401 gets its dedicated screen. Any other code shows one message per
                    // field error, tagged with that field, so a response with two field errors
                    // produces two messages. With no field errors it shows a single flashbar.
                    when (val exception = ExceptionManager.transformToApiException(state.throwable)) {
                        is ExceptionManager.ApiException -> when (exception.code) {
                            500 -> showInternalError()
                            401 -> showUnAuthorized()
                            else -> {
                                if (exception.errors.isNotEmpty()) {
                                    exception.errors.forEach {
                                        showError(
                                                it.field,
                                                exception.exceptionType!!,
                                                it.message
                                        )
                                    }
                                } else {
                                    showError(Constants.Tag.FLASHBAR, exception.exceptionType!!, exception.message!!)
                                }
                            }
                        }
                        else -> showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Attempt Question Detail Screen")

        registerObservers()
        dataBinding?.viewModel = viewModel
        // Set after registerObservers, so the freshly added observer receives this value and
        // builds the view. The argument is parsed again each time the view is created.
        viewModel.attemptDetail.value = gson.fromJson(args.attemptData, object : TypeToken<AttemptDetailsItem>() {}.type)

        // The change flag is ignored, so values set in code are copied into scoreRating just like
        // drags.
        dataBinding?.scoreSlider?.addOnChangeListener { _, value, _ ->
            viewModel.scoreRating.value = value
        }

    }

    private fun registerObservers() {
        // Tied to the view lifecycle, so each recreated view gets its own observer and the old one
        // is dropped.
        viewModel.attemptDetail.observe(viewLifecycleOwner, { attemptDetail ->

            // A comment typed before the view was recreated (as after the photo editor) is kept.
            viewModel.comment.value = viewModel.comment.value ?: attemptDetail.testAttemptQuestionItem?.comments ?: ""
            // Every type other than "DESCRIPTIVE" is shown read-only, without a slider, comment
            // box, save button or attachment list.
            if (attemptDetail.questionType != "DESCRIPTIVE") {
                ExtraUtils.addDynamicContent(
                    requireContext(),
                    attemptDetail.questionContent?.questionText ?: "",
                    dataBinding?.questionLayout!!,
                    viewModel.attemptDetail.value?.s3Attachments
                )
                // Status depends only on effectiveScore: exactly 0.0 gives "INCORRECT", while any
                // other value, such as 0.5 or a missing score, gives "CORRECT".
                dataBinding?.tvStatus?.text =
                    if (attemptDetail.testAttemptQuestionItem?.effectiveScore == 0.0) "INCORRECT" else "CORRECT"
                dataBinding?.tvScore?.text = attemptDetail.testAttemptQuestionItem?.effectiveScore.toString()
                dataBinding?.tvAttachmentSize?.text =  "0"
                dataBinding?.scoreSlider?.visibility = View.GONE
                dataBinding?.inputComment?.visibility = View.GONE
                dataBinding?.btnSave?.visibility = View.GONE
                dataBinding?.attachmentListRV?.visibility = View.GONE
                dataBinding?.indicatorView?.visibility = View.GONE
            } else {
                dataBinding?.scoreSlider?.valueFrom = 0F
                // Without a points value the range falls back to 0 to 1. With 2 points and 0.25
                // steps, the grades are 0, 0.25, and so on up to 2, which is nine positions.
                dataBinding?.scoreSlider?.valueTo = attemptDetail.testAttemptQuestionItem?.availablePositivePoints?.toFloat() ?: 1F
                dataBinding?.scoreSlider?.stepSize = 0.25F
                // Starts the grade at the stored score, or 0 when there is none, unless one was
                // already set before the view was recreated.
                viewModel.scoreRating.value = viewModel.scoreRating.value ?: attemptDetail.testAttemptQuestionItem?.effectiveScore?.toFloat() ?: 0F
                ExtraUtils.addDynamicContent(
                    requireContext(),
                    attemptDetail.questionContent?.questionText ?: "",
                    dataBinding?.questionLayout!!,
                    viewModel.attemptDetail.value?.s3Attachments
                )
                dataBinding?.tvStatus?.text =
                    if (attemptDetail.testAttemptQuestionItem?.effectiveScore == 0.0) "INCORRECT" else "CORRECT"
                dataBinding?.tvScore?.text = attemptDetail.testAttemptQuestionItem?.effectiveScore.toString()
                // Shows the number of evaluated attachment read URLs; a missing list prints as
                // "null".
                dataBinding?.tvAttachmentSize?.text =  (attemptDetail.testAttemptQuestionItem?.solutionEvaluatedKeysReadUrls?.size).toString()

                val list: MutableList<String> = attemptDetail.testAttemptQuestionItem?.solutionEvaluatedKeysReadUrls?.toMutableList() ?: mutableListOf()

                val resultCallback = object : ResultCallback {
                    override fun onResult(data: Any) {
                        // The adapter passes a Bundle holding "readURL" and "position". Position
                        // indexes the upload URL list, so position 2 picks the third upload URL,
                        // and both lists must be in the same order.
                        val bundle = data as Bundle
                        val action = AttemptQuestionDetailFragmentDirections
                            .actionAttemptQuestionDetailFragmentToPhotoEditorFragment()
                        action.readURL = bundle.getString("readURL") ?: ""
                        action.uploadURL =
                            viewModel.attemptDetail.value?.testAttemptQuestionItem?.solutionEvaluatedKeysUploadUrls?.get(
                                bundle.getInt("position", 0)
                            ) ?: ""
                        findNavController().navigate(action)
                    }
                }

                imageAdapter = ImageListAdapter(requireContext(),  list, resultCallback)

                dataBinding?.attachmentListRV?.adapter = imageAdapter


            }

        })
    }

}
