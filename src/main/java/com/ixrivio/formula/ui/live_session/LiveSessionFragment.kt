/*
 * Lists live sessions from LiveSessionViewModel and opens a tapped session's url in whatever app
 * handles it. The list observer is tied to the view lifecycle in onViewCreated and pushes each
 * emitted list into an adapter that starts empty. The state observer set in onCreate maps loading,
 * success, error and empty states onto the progress dialog, error messages and the empty-list text
 * in the binding.
 */
package com.ixrivio.formula.ui.live_session

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.LiveSessionItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentLiveSessionBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.viewModel
import smartadapter.SmartRecyclerAdapter
import smartadapter.listener.OnItemClickListener

class LiveSessionFragment : BaseFragment<FragmentLiveSessionBinding, LiveSessionViewModel>() {

    private var smartRecyclerAdapter: SmartRecyclerAdapter? = null

    private val viewModel by viewModel<LiveSessionViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Live Session Screen")

        smartRecyclerAdapter = SmartRecyclerAdapter.empty()
            .map(LiveSessionItem::class, LiveSessionViewHolder::class)
            .addViewEventListener(object : OnItemClickListener {
                // Taps on positions that do not resolve to a LiveSessionItem are ignored.
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                    (smartRecyclerAdapter?.getItem(position) as? LiveSessionItem)?.let {
                        try {
                            // If no installed app can handle the VIEW intent, startActivity throws
                            // ActivityNotFoundException, which is shown to the user under the
                            // activity-not-found tag; any other failure is only printed to the
                            // log.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            showError(
                                "activity-not-found",
                                "",
                                getString(R.string.error_activity_not_found)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
            .into(view.findViewById<RecyclerView>(R.id.sessionListRV))

        viewModel.liveSessionsList.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the adapter's whole item list rather than appending to it.
            smartRecyclerAdapter?.setItems(it as MutableList<*>)
        })
    }

    override fun onInflateLayout(): Int {
        return R.layout.fragment_live_session
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered in onCreate against the fragment itself, so it is added once per
        // fragment instance and survives view recreation. The DIALOG progress is shown while
        // loading and hidden on every other state.
        viewModel.mState.observe(this, Observer {
            when (it) {
                is LoadingState -> showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                is SuccessState -> hideProgress(Constants.Tag.DIALOG)
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // The checks run in order: codes 500 and 401 get their own screens before any
                    // field errors are looked at. For example, a 422 carrying two field errors
                    // produces two showError calls, each tagged with its field name. With no field
                    // errors, the exception's message goes to the flashbar. Anything that does not
                    // convert to an ApiException shows only its message in the flashbar, with an
                    // empty type.
                    val exception = ExceptionManager.transformToApiException(it.throwable)
                    when (exception) {
                        is ExceptionManager.ApiException -> {
                            if (exception.code == 500) {
                                showInternalError()
                            } else if (exception.code == 401) {
                                showUnAuthorized()
                            } else if (exception.errors.isNotEmpty()) {
                                for (item in exception.errors) {
                                    showError(item.field, exception.exceptionType!!, item.message)
                                }
                            } else {
                                showError(Constants.Tag.FLASHBAR, exception.exceptionType!!, exception.message!!)
                            }
                        }
                        else -> showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                    }
                }
                is EmptyState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Only the empty-state text is set here; the list itself is left as it was.
                    dataBinding?.emptyText = getString(R.string.error_empty_list)
                }
            }
        })
    }
}
