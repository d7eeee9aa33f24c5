/*
 * Shows a dialog listing one course's plans and passes the tapped plan to a callback the caller
 * sets. newInstance stores the course id in the arguments. onViewCreated builds an adapter that
 * maps CoursePlanItem rows to CoursePlanViewHolder, refills it from the view model's planList,
 * then asks the view model to load that course's plans.
 */
package com.ixrivio.formula.ui.plans

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.CoursePlanItem
import com.ixrivio.formula.databinding.DialogCoursePlanBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseDialogFragment
import com.ixrivio.formula.utils.ResultCallback
import org.koin.androidx.viewmodel.ext.android.getViewModel
import smartadapter.SmartRecyclerAdapter
import smartadapter.listener.OnItemClickListener

class CoursePlanDialogFragment : BaseDialogFragment<DialogCoursePlanBinding, CoursePlanViewModel>() {

    companion object {
        /**
         * The id is kept in the arguments bundle under "courseId", so it survives fragment
         * recreation. onViewCreated reads it back under the same key.
         */
        fun newInstance(courseId: Long) = CoursePlanDialogFragment().apply { this.arguments = Bundle().apply { putLong("courseId", courseId) } }
    }

    private val planViewModel by lazy {
        getViewModel<CoursePlanViewModel>()
    }

    private var resultCallback: ResultCallback? = null

    fun setResultCallback(resultCallback: ResultCallback) {
        this.resultCallback = resultCallback
    }

    override fun onInflateLayout() = R.layout.dialog_course_plan

    private var adapter: SmartRecyclerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Course Plans Screen")

        val builder = SmartRecyclerAdapter.empty()
            .map(CoursePlanItem::class, CoursePlanViewHolder::class)
            .addViewEventListener(object : OnItemClickListener {
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                    val item = adapter?.getItem(position) as CoursePlanItem
                    // Nothing is delivered if setResultCallback was not called first.
                    resultCallback?.onResult(item)
                }
            })
        adapter = builder.into(dataBinding!!.coursePlanRV)

        // Tying the observer to viewLifecycleOwner stops updates once the dialog's view is
        // destroyed.
        planViewModel.planList.observe(viewLifecycleOwner, Observer {
            adapter?.setItems(it as MutableList<*>)
        })
        // requireArguments throws if the fragment was built without newInstance's bundle.
        planViewModel.coursePlans(requireArguments().getLong("courseId"))
    }
}
