/*
 * Shows the course list grouped by course type, plus a sectioned points list taken from a config
 * item, and routes course clicks to navigation. On each resume the view model fetches courses, and
 * the courseList LiveData rebuilds the course adapter. A click marks the item selected and stores
 * it in selectedCourse, whose observer navigates and then clears it. mState drives the progress
 * dialog and error reporting for these loads.
 */
package com.ixrivio.formula.ui.topics

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.CourseItem
import com.ixrivio.formula.data.entities.SectionItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentTopicsBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.viewModel
import smartadapter.SmartRecyclerAdapter

class TopicFragment : BaseFragment<FragmentTopicsBinding, TopicViewModel>() {

    private val topicViewModel by viewModel<TopicViewModel>()
    private var courseAdapter: SmartRecyclerAdapter? = null
    private var coursePointAdapter: SmartRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment itself as owner in onCreate, so it is registered once per
        // fragment instance and keeps running while the view is destroyed and recreated.
        topicViewModel.mState.observe(this) {
            when (it) {
                is LoadingState -> showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // The 500 and 401 codes are checked before field errors, so a response with
                    // either code never shows its per-field messages.
                    val exception = ExceptionManager.transformToApiException(it.throwable)
                    if (exception is ExceptionManager.ApiException) {
                        when {
                            exception.code == 500 -> {
                                showInternalError()
                            }
                            exception.code == 401 -> {
                                showUnAuthorized()
                            }
                            // Each field error is shown separately, with the field name passed
                            // where the other branches pass the flashbar tag.
                            exception.errors.isNotEmpty() -> {
                                exception.errors.forEach { err ->
                                    showError(err.field, exception.exceptionType!!, err.message)
                                }
                            }
                            else -> {
                                showError(Constants.Tag.FLASHBAR, exception.exceptionType!!, exception.message!!)
                            }
                        }
                    } else {
                        // Exceptions that do not map to an ApiException carry no type, so an empty
                        // type string is passed.
                        showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                    }
                }
                is SuccessState -> hideProgress(Constants.Tag.DIALOG)
                is EmptyState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    showEmptyView(Constants.Tag.FLASHBAR, getString(R.string.error_empty_list))
                }
            }
        }

        topicViewModel.selectedCourse.observe(this) {
            // Cleared once handled below, so a fragment recreated with the same view model is not
            // sent it again.
            it ?: return@observe
            // Enrolled courses open the subject list and others open the course information
            // screen, and both get courseId and courseName as the title.
            if (it.isEnrolled) {
                findNavController().navigate(
                    TopicFragmentDirections.actionTopicsFragmentToSubjectListFragment().apply {
                        courseId = it.courseId
                        title = it.courseName
                    }
                )
            } else {
                findNavController().navigate(
                    TopicFragmentDirections.actionTopicsFragmentToCourseInformationFragment().apply {
                        courseId = it.courseId
                        title = it.courseName
                    }
                )
            }
            topicViewModel.selectedCourse.value = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Courses Screen")

        // String items render as points and SectionItem as headers, so one list mixes both kinds
        // in insertion order.
        coursePointAdapter = SmartRecyclerAdapter
            .empty()
            .map(String::class, PointsViewHolder::class)
            .map(SectionItem::class, HeaderTitleViewHolder::class).into(requireView().findViewById<RecyclerView>(R.id.courseInfoViewRV))

        topicViewModel.configItem.observe(viewLifecycleOwner) { configItem ->
            dataBinding?.configItem = configItem
            // For each section a header is added first, followed by its points, and every emission
            // appends to the items the adapter already holds.
            configItem.pageDescription?.pointsSection?.forEach { section ->
                coursePointAdapter?.addItem(SectionItem(section.title))
                section.points.map {
                    coursePointAdapter?.addItem(it)
                }
            }
        }

        topicViewModel.courseList.observe(viewLifecycleOwner) {
            setupRecyclerViewData(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from either navigation target fetches the list again
        // and emits through mState.
        topicViewModel.getCourseList()
    }

    override fun onInflateLayout(): Int {
        return R.layout.fragment_topics
    }

    private fun setupRecyclerViewData(data: List<CourseItem>) {
        // A new adapter is built for each courseList emission and attached to courseListRV,
        // replacing the previous adapter and its selection flags.
        courseAdapter = SmartRecyclerAdapter
            .empty()
            .map(SectionItem::class, SectionViewHolder::class)
            .map(CourseItem::class, CourseViewHolder::class)
            .addViewEventListener(object : CourseViewHolder.OnItemClickListener {
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                    // The old selection is found by its isSelected flag rather than a stored
                    // index, then cleared and redrawn before the clicked row is marked.
                    if (topicViewModel.selectedCourse.value != null) {
                        val index = courseAdapter?.getItems()?.indexOfFirst {
                            it is CourseItem && it.isSelected
                        } ?: -1
                        if (index >= 0) {
                            (courseAdapter?.getItem(index) as? CourseItem)?.isSelected = false
                            courseAdapter?.smartNotifyItemChanged(index)
                        }
                    }
                    (courseAdapter?.getItem(position) as? CourseItem)?.let { course ->
                        course.isSelected = true
                        // Setting the value fires the selectedCourse observer, which navigates and
                        // then resets it to null.
                        topicViewModel.selectedCourse.value = course
                        courseAdapter?.smartNotifyItemChanged(position)
                    }
                }
            }).setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)).into(
                requireView().findViewById<RecyclerView>(R.id.courseListRV)
            )
        // groupBy keeps the order in which each type first appears, so types A, B, A give section
        // A holding the first and third courses, then section B holding the second.
        data.groupBy {
            it.courseType
        }.forEach { (sectionTitle, list) ->
            courseAdapter?.addItem(SectionItem(sectionTitle))
            courseAdapter?.addItems(list.toMutableList())
        }
    }
}
