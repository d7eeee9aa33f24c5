/*
 * Shows the user's courses as a vertical list, split into sections by course type. The view model
 * is bound to the layout and refetched on every resume. Each courseList emission rebuilds the
 * adapter from scratch, so the screen shows only the latest data.
 */
package com.ixrivio.formula.ui.accounts

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.CourseItem
import com.ixrivio.formula.data.entities.SectionItem
import com.ixrivio.formula.databinding.FragmentAccountsBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.ui.topics.CourseViewHolder
import com.ixrivio.formula.ui.topics.SectionViewHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import smartadapter.SmartRecyclerAdapter

class AccountFragment : BaseFragment<FragmentAccountsBinding, AccountViewModel>() {
    private val viewModel: AccountViewModel by lazy { getViewModel() }
    private var courseAdapter: SmartRecyclerAdapter? = null

    override fun onInflateLayout() = R.layout.fragment_accounts

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data binding access to this view model.
        dataBinding?.accountsViewModel = viewModel



        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Account Screen")

        // The observer is tied to the view's lifecycle, so emissions stop once the view is
        // destroyed.
        viewModel.courseList.observe(viewLifecycleOwner, Observer {
            setupRecyclerViewData(it)
        })
    }

    /**
     * The list is refetched each time the fragment comes back to the foreground, not only on first
     * creation.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getCourseList()
    }

    /**
     * Creates a new adapter on each call and attaches it to courseListRV, replacing the previous
     * one, so items are never duplicated across updates.
     */
    private fun setupRecyclerViewData(items: List<CourseItem>) {
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        courseAdapter = SmartRecyclerAdapter
            .empty()
            .map(SectionItem::class, SectionViewHolder::class)
            .map(CourseItem::class, CourseViewHolder::class)
            .addViewEventListener(object : CourseViewHolder.OnItemClickListener {
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                }
            })
            .setLayoutManager(linearLayoutManager)
            .into(requireView().findViewById<RecyclerView>(R.id.courseListRV))
        // groupBy keeps the order in which each key first appears. For example, types A, B, A give
        // header A, items 1 and 3, then header B, item 2.
        items.groupBy { it.courseType }.run {
            keys.forEach {
                courseAdapter?.addItem(it.run { SectionItem(this) })
                // Every key comes from the grouped map itself, so this lookup always finds its
                // list.
                courseAdapter?.addItems((get(it) ?: error("")).toMutableList())
            }
        }
    }

}
