/*
 * Shows a list of support links and opens the tapped one in AppWebViewActivity. Request states
 * from the view model are observed for the fragment's whole life. Each state becomes a progress
 * dialog, error display or empty view. On each new view, the fragment builds a layout manager,
 * then the adapter, then observes the list, and then asks for a fresh load. Taps read the item
 * back from the adapter by position and pass its Name and supportUrl to the web view screen.
 */
package com.ixrivio.formula.ui.support

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.SupportItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentSupportBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.AppWebViewActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.State
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.getViewModel
import smartadapter.SmartRecyclerAdapter

class SupportFragment : BaseFragment<FragmentSupportBinding, SupportViewModel>() {
    override fun onInflateLayout(): Int {
        return R.layout.fragment_support
    }

    /**
     * Lazy, so the view model is first resolved when onCreate observes it, and the same instance
     * is reused for later views.
     */
    private val supportViewModel by lazy {
        getViewModel<SupportViewModel>()
    }

    /**
     * Set in onViewCreated before initAdapter, a new one for each view, as a layout manager serves
     * one RecyclerView only.
     */
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Rebuilt for every view in initAdapter. The click listener reads items from this field, not
     * from a captured list.
     */
    private var supportAdapter: SmartRecyclerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, so the observer is registered once and outlives
        // view recreation.
        supportViewModel.mState.observe(this, object : Observer<State> {
            override fun onChanged(state: State?) {
                if (state is LoadingState) {
                    // Progress uses the DIALOG tag and error or empty views the FLASHBAR tag.
                    // Success, error and empty all hide the DIALOG one.
                    this@SupportFragment.showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                } else if (state is ErrorState) {
                    this@SupportFragment.hideProgress(Constants.Tag.DIALOG)
                    // Turns the throwable into an ApiException when possible. The branches below
                    // pick a display from its code and errors.
                    val apiException = ExceptionManager.transformToApiException(state.throwable)
                    // 500 and 401 get dedicated screens. Otherwise each field error shows under
                    // its own field, or one general error appears under the FLASHBAR tag.
                    if (apiException is ExceptionManager.ApiException) {
                        if (apiException.code == 500)
                            this@SupportFragment.showInternalError()
                        else if (apiException.code == 401)
                            this@SupportFragment.showUnAuthorized()
                        else if (apiException.errors.isNotEmpty()) {
                            for (item in apiException.errors) {
                                // exceptionType must be non-null here, because !! throws
                                // otherwise.
                                this@SupportFragment.showError(item.field, apiException.exceptionType!!, item.message)
                            }
                        } else
                            this@SupportFragment.showError(
                                Constants.Tag.FLASHBAR,
                                apiException.exceptionType!!,
                                apiException.message!!
                            )
                    } else
                        this@SupportFragment.showError(Constants.Tag.FLASHBAR, "", apiException.message!!)
                } else if (state is SuccessState) {
                    this@SupportFragment.hideProgress(Constants.Tag.DIALOG)
                } else if (state is EmptyState) {
                    this@SupportFragment.hideProgress(Constants.Tag.DIALOG)
                    // The empty view is shown after the dialog is hidden.
                    this@SupportFragment.showEmptyView(Constants.Tag.FLASHBAR, getString(R.string.error_empty_list))
                }

            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Support Screen")

        layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Runs before the list is observed, so a delivered list finds an adapter. With a null
        // adapter, the setItems call would do nothing.
        initAdapter()
        // Observed with viewLifecycleOwner, so the observer is dropped with the view and a
        // recreated view does not stack a second one.
        supportViewModel.supportList.observe(
            viewLifecycleOwner,
            object : Observer<List<SupportItem>> {
                override fun onChanged(supportList: List<SupportItem>?) {
                    // A null list would throw here.
                    setupRecyclerViewData(supportList!!)
                }
            })
        supportViewModel.loadSupportList()
    }

    private fun initAdapter() {
        supportAdapter =
            SmartRecyclerAdapter.empty().map(SupportItem::class, SupportListViewHolder::class)
                .addViewEventListener(object :
                    SupportListViewHolder.OnItemClickListener {
                    // position indexes the adapter's current items. The safe cast ignores any tap
                    // whose item is not a SupportItem.
                    override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                        val supportItem = supportAdapter?.getItem(position) as? SupportItem
                        supportItem?.let {
                            val context = requireContext()
                            val intent = Intent(requireContext(), AppWebViewActivity::class.java)
                            intent.putExtra("title", it.Name)
                            intent.putExtra("url", it.supportUrl)
                            // type is passed as an empty string.
                            intent.putExtra("type", "")
                            // Started from the fragment's context with no options bundle.
                            ContextCompat.startActivity(context, intent, null)
                        }

                    }
                })
                .setLayoutManager(layoutManager)
                .into(view = requireView().findViewById(R.id.suportListRV))
    }


    /**
     * Shows the items in place of the rows already shown, so the kept list and the fetch that
     * follows it on a new view are not listed twice.
     */
    private fun setupRecyclerViewData(list: List<SupportItem>) {
        supportAdapter?.setItems(list.toMutableList())
    }
}
