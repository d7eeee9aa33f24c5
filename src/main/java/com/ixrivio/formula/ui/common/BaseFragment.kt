/*
 * Gives each screen a shared base: it inflates the screen's own layout, chosen by onInflateLayout,
 * inside a common wrapper layout and exposes the resulting binding to subclasses. The BaseView
 * callbacks route feedback by tag to a Flashbar, a dialog from the injected DialogProvider, or a
 * Toast. A progress Flashbar is kept in a field so hideProgress can dismiss it, and hideProgress
 * also asks the dialog provider to hide its progress dialog, so one call clears either kind.
 * Unauthorized and internal-error responses show a red bar and then leave the current screen.
 */
package com.ixrivio.formula.ui.common

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.andrognito.flashbar.Flashbar
import com.ixrivio.formula.R
import com.ixrivio.formula.databinding.FragmentBaseBinding
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.dialogs.DialogProvider
import com.ixrivio.formula.utils.Constants
import org.koin.android.ext.android.getKoin

abstract class BaseFragment<B : ViewDataBinding, V : ViewModel> : Fragment(), BaseView {
    /**
     * Binding of the subclass's layout; it is null until onCreateView runs, and subclasses may
     * replace it through the protected setter.
     */
    var dataBinding: B? = null
        protected set
    /**
     * Holds only the bar built by showProgress, so hideProgress can dismiss it later.
     */
    private var flashbar: Flashbar? = null
    /**
     * Resolved from Koin on first use, so no lookup happens until a dialog is actually shown or
     * hidden.
     */
    protected val dialogProvider: DialogProvider by lazy { getKoin().get<DialogProvider>() }
    protected var toolbarId: Int? = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The wrapper is inflated without attaching because the fragment framework adds the
        // returned root to the container itself.
        val binding = DataBindingUtil.inflate<FragmentBaseBinding>(inflater, R.layout.fragment_base, container, false)
        // The screen's own layout is inflated into the container of the base layout
        dataBinding = DataBindingUtil.inflate(inflater, onInflateLayout(), binding.rootView, true)
        dataBinding?.root?.let { DataBindingUtil.bind<ViewDataBinding>(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the binding a lifecycle owner so LiveData expressions in the layout are observed
        // and refresh the views.
        dataBinding?.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts into options-menu callbacks so onCreateOptionsMenu below is called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing removes any items already in the menu, so subclasses start from an empty menu.
        menu.clear()
    }

    override fun showEmptyView(tag: Any?, emptyMessage: String) {
        when {
            // Tag 4 shows a bottom bar for 2.5 seconds, tag 5 a message dialog, and any other tag,
            // including null, a long Toast.
            tag == 4 -> {
                Flashbar.Builder(requireActivity())
                    .gravity(Flashbar.Gravity.BOTTOM)
                    .duration(2500)
                    .message(emptyMessage)
                    .build()
                    .show()
            }
            tag == 5 -> dialogProvider.showMessageDialog(childFragmentManager, message = emptyMessage)
            else -> Toast.makeText(requireContext(), emptyMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun showError(tag: Any?, exceptionType: String, error: String) {
        when {
            // Same tag routing as showEmptyView, but the bar sits at the top and is red.
            tag == 4 -> {
                Flashbar.Builder(requireActivity())
                    .gravity(Flashbar.Gravity.TOP)
                    .message(error)
                    .backgroundColorRes(R.color.color_D32F2F)
                    .duration(2500)
                    .build()
                    .show()
            }
            tag == 5 -> dialogProvider.showErrorDialog(childFragmentManager, error)
            else -> Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        }
    }

    override fun showProgress(tag: Any?, message: String) {
        // Only the FLASHBAR tag uses a bar; the null-or-hidden check keeps a second call from
        // stacking another bar, so the earlier message stays on screen.
        if (tag == Constants.Tag.FLASHBAR) {
            if (flashbar == null || flashbar?.isShowing == false) {
                // No duration is set, so the bar stays up, with a blocking overlay, until
                // hideProgress dismisses it.
                flashbar = Flashbar.Builder(requireActivity())
                        .gravity(Flashbar.Gravity.TOP)
                        .message(message)
                        .showOverlay()
                        .overlayBlockable()
                        .backgroundColorRes(R.color.color_3A559F)
                        .showProgress(Flashbar.ProgressPosition.LEFT)
                        .build()
                flashbar?.show()
            }
        } else dialogProvider.showProgressDialog(childFragmentManager, message)
    }

    override fun showSuccess(message: String, func: () -> Unit) {
        Flashbar.Builder(requireActivity())
            .gravity(Flashbar.Gravity.TOP)
            .message(message)
            .messageColor(Color.WHITE)
            .duration(4000)
            .barDismissListener(object :
            Flashbar.OnBarDismissListener {
            override fun onDismissed(bar: Flashbar, event: Flashbar.DismissEvent) {
                // func runs after the 4-second bar is dismissed by any event, not when the bar
                // appears.
                func.invoke()
            }
            override fun onDismissing(bar: Flashbar, isSwiped: Boolean) {}
            override fun onDismissProgress(bar: Flashbar, progress: Float) {}

        })
            .backgroundColorRes(R.color.color_3A559F)
            .build()
            .show()
    }

    override fun hideProgress(tag: Any?) {
        // The tag is ignored and both kinds are cleared; resetting the field lets the next
        // showProgress build a fresh bar.
        flashbar?.dismiss()
        flashbar = null
        dialogProvider.hideProgressDialog()
    }

    override fun showUnAuthorized() {
        // isAdded guards requireActivity, which throws when the fragment is no longer attached to
        // an activity.
        if (isAdded){
            Flashbar.Builder(requireActivity())
                .gravity(Flashbar.Gravity.TOP)
                .message(R.string.error_unauthorized_access)
                .backgroundColorRes(R.color.color_D32F2F)
                .barDismissListener(object :
                    Flashbar.OnBarDismissListener {
                    override fun onDismissed(bar: Flashbar, event: Flashbar.DismissEvent) {
                        // After the bar closes, OnboardActivity starts with from_logout set to
                        // true and the current activity finishes.
                        context?.startActivity(Intent(context, OnboardActivity::class.java).apply {
                            putExtra("from_logout",true)
                        })
                        requireActivity().finish()
                    }
                    override fun onDismissing(bar: Flashbar, isSwiped: Boolean) {}
                    override fun onDismissProgress(bar: Flashbar, progress: Float) {}

                })
                .overlayBlockable()
                .showOverlay()
                .duration(2500)
                .build()
                .show()
        }
    }

    override fun showInternalError() {
        if (isAdded){
            Flashbar.Builder(requireActivity())
                .gravity(Flashbar.Gravity.TOP)
                .message(R.string.error_internal_server_error)
                .backgroundColorRes(R.color.color_D32F2F)
                .duration(2500)
                .build()
                .show()
            // Navigation happens at once without waiting for the bar to close; the bar belongs to
            // the activity, so it stays visible over the previous destination.
            findNavController().navigateUp()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

        }
        return super.onOptionsItemSelected(item)
    }
}
