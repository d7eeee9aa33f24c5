/*
 * Shows the home screen: a list of the user's courses with subjects grouped under section headers,
 * a list of available exams, and a redirect into any exam still in progress. onCreate observes the
 * view model's state, which drives a progress dialog and error messages, and its examExistEntity
 * result, which decides whether to load the dashboard or to finish or resume an exam.
 * onActivityCreated registers the list observers, builds both adapters and only then calls
 * checkAnyExamExist. Course and exam LiveData fill the two adapters, and item clicks navigate to
 * the chapter, summary or instruction screens based on the item's data.
 */
package com.ixrivio.formula.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivio.formula.R
import com.ixrivio.formula.ToppersFormulaApplication
import com.ixrivio.formula.data.entities.AvailableExamItem
import com.ixrivio.formula.data.entities.MyCourseItem
import com.ixrivio.formula.data.entities.SectionItem
import com.ixrivio.formula.data.entities.SubjectItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentHomeBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.ui.topics.SectionViewHolder
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.State
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.viewModel
import smartadapter.SmartRecyclerAdapter
import smartadapter.listener.OnItemClickListener

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    private val viewModel by viewModel<HomeViewModel>()
    private var courseAdapter: SmartRecyclerAdapter? = null
    private var availableExamAdapter: SmartRecyclerAdapter? = null

    override fun onInflateLayout(): Int = R.layout.fragment_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment itself as owner, so this observer lasts for the whole
        // fragment lifetime rather than a single view. A LoadingState tagged "test-finish" shows
        // the finishing-test text, and any other tag shows the fetching text.
        viewModel.mState.observe(this, Observer<State> {
            when (it) {
                is LoadingState -> {
                    if (it.tag == "test-finish")
                        showProgress(Constants.Tag.DIALOG, getString(R.string.finishing_test))
                    else
                        showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                }
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // 500 and 401 codes are checked before field errors, so they win even when
                    // errors are present. Field errors are shown one message per field, keyed by
                    // the field name. Otherwise a single flashbar shows the exception's general
                    // message.
                    when (val error = ExceptionManager.transformToApiException(it.throwable)) {
                        is ExceptionManager.ApiException -> {
                            when {
                                error.code == 500 -> {
                                    showInternalError()
                                }
                                error.code == 401 -> {
                                    showUnAuthorized()
                                }
                                error.errors.isNotEmpty() -> {
                                    error.errors.forEach { err ->
                                        showError(
                                            err.field,
                                            error.exceptionType!!,
                                            err.message
                                        )
                                    }
                                }
                                else -> {
                                    showError(
                                        Constants.Tag.FLASHBAR,
                                        error.exceptionType!!,
                                        error.message!!
                                    )
                                }
                            }
                        }
                        else -> {
                            showError(Constants.Tag.FLASHBAR, "", error.message!!)
                        }
                    }
                }
                is SuccessState -> {
                    hideProgress(Constants.Tag.DIALOG)
                }
                is EmptyState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    showEmptyView(Constants.Tag.FLASHBAR, getString(R.string.error_empty_list))
                }
            }
        })

        viewModel.examExistEntity.observe(this, Observer {
            // A null value leads to a dashboard data request. A non-null value either finishes the
            // exam or resumes it, based on the current time read from the application's kronos
            // clock.
            if (it == null) viewModel.getDashboardData()
            else {
                val currentTime = (requireActivity().application as ToppersFormulaApplication)
                    .kronosClock.getCurrentTimeMs()
                // An exam whose end time has already passed is finished instead of resumed
                if (currentTime > it.testEndDateTime!!.time)
                    viewModel.finishTest()
                else {
                    // PRACTICE_TEST opens the exam screen, and any other test type opens the live
                    // screen. maxTime is the remaining time in milliseconds: an end of 1,000,000
                    // with a current time of 940,000 gives 60,000. A missing testId falls back to
                    // 0.
                    if (it.testType == "PRACTICE_TEST") {
                        val action =
                            HomeFragmentDirections.actionHomeFragmentToTestExamFragment(it.testId ?: 0L)
                        // The clock is read again here, so maxTime is measured slightly later than
                        // the end-time check above.
                        action.maxTime = it.testEndDateTime!!.time -
                            (requireActivity().application as ToppersFormulaApplication)
                                .kronosClock.getCurrentTimeMs()
                        action.testName = it.testTitle.orEmpty()
                        findNavController().navigate(action)
                    } else {
                        val action =
                            HomeFragmentDirections.actionHomeFragmentToTestLiveFragment(it.testId ?: 0L)
                        action.maxTime = it.testEndDateTime!!.time -
                            (requireActivity().application as ToppersFormulaApplication)
                                .kronosClock.getCurrentTimeMs()
                        action.testName = it.testTitle.orEmpty()
                        findNavController().navigate(action)
                    }
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Home Screen")
        // Observers here use viewLifecycleOwner, which exists by this point because the view has
        // already been created.
        registerObserver()

        // Section headers and subject rows share this adapter. The safe cast on click gives null
        // for a header row, so tapping a header does nothing. Tapping a subject opens its chapter
        // list, passing the subject's id and name.
        courseAdapter = SmartRecyclerAdapter.empty()
            .map(SectionItem::class, SectionViewHolder::class)
            .map(SubjectItem::class, MyCourseViewHolder::class)
            .addViewEventListener(object : MyCourseViewHolder.OnItemClickListener {
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                    val subjectData = courseAdapter?.getItem(position) as? SubjectItem
                    subjectData?.let {
                        val directions = HomeFragmentDirections.actionHomeFragmentToChapterListFragment()
                        directions.subjectId = it.subjectId
                        directions.title = it.subjectName
                        findNavController().navigate(directions)
                    }
                }
            })
            .setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
            .create()

        dataBinding?.myCourseListRV?.adapter = courseAdapter

        // An exam already attempted opens its summary, with testId as a required argument.
        // Otherwise the instructions screen opens, with testId set on the directions.
        availableExamAdapter = SmartRecyclerAdapter.empty()
            .map(AvailableExamItem::class, AvailableExamViewHolder::class)
            .addViewEventListener(object : OnItemClickListener {
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                    val examData = availableExamAdapter?.getItem(position) as? AvailableExamItem
                    examData?.let {
                        if (it.isTestAttempted) {
                            val directions =
                                HomeFragmentDirections.actionHomeFragmentToTestSummaryFragment(it.testId)
                            findNavController().navigate(directions)
                        } else {
                            val directions =
                                HomeFragmentDirections.actionHomeFragmentToTestInstructionFragment()
                            directions.testId = it.testId
                            findNavController().navigate(directions)
                        }
                    }
                }
            })
            .setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                false
            )).create()

        dataBinding?.availableExamRV?.adapter = availableExamAdapter

        // Called last, so both adapters and observers are in place before any resulting data or
        // navigation arrives.
        viewModel.checkAnyExamExist()
    }

    private fun registerObserver() {
        viewModel.myCoursesLiveData.observe(viewLifecycleOwner, Observer {
            // A null or empty course list sends the user to the topics screen instead of showing
            // an empty list.
            if (it.isNullOrEmpty()) {
                findNavController().navigate(R.id.topicsFragment)
            } else {
                setupMyCourseData(it)
            }
        })

        viewModel.testAvailableLiveData.observe(viewLifecycleOwner, Observer {
            // The label is only ever made visible here and is never hidden again. setItems still
            // runs for an empty list, which clears the exam rows.
            if (!it.isNullOrEmpty())
                dataBinding?.lblAvailableExam?.visibility = View.VISIBLE
            availableExamAdapter?.setItems(it as MutableList<*>)
        })
    }

    /**
     * Flattens the courses into one list, with each course's header followed by its subjects. Two
     * courses with 2 and 3 subjects give 7 items: header, 2 subjects, header, 3 subjects.
     */
    private fun setupMyCourseData(data: List<MyCourseItem>) {
        val items = mutableListOf<Any>()
        data.forEach {
            items.add(SectionItem(it.courseName))
            items.addAll(it.courseSubjects)
        }
        courseAdapter?.setItems(items)
    }
}
