/*
 * Base for data-bound dialog fragments that share window styling and one set of BaseView feedback
 * bars, toasts and dialogs. onCreateDialog applies the dialog theme and drops the title.
 * onCreateView inflates the binding from the subclass's onInflateLayout. onActivityCreated then
 * sets the animation, transparent background, centre gravity and width on the window. Progress and
 * error bars of the flashbar tag share the flashbar field, so each new one replaces the last and
 * hideProgress clears it.
 */
package com.ixrivio.formula.ui.common

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import com.andrognito.flashbar.Flashbar
import com.ixrivio.formula.R
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.dialogs.DialogProvider
import com.ixrivio.formula.utils.Constants

import org.koin.android.ext.android.inject

/**
 * B is the binding inflated from onInflateLayout; V is not used by any member shown here.
 */
abstract class BaseDialogFragment<B : ViewDataBinding, V : ViewModel> :
    AppCompatDialogFragment(), BaseView {
    /**
     * Holds only the current progress or error bar so the next one or hideProgress can dismiss it;
     * bars from showSuccess, showUnAuthorized and showInternalError are not kept.
     */
    private var flashbar: Flashbar? = null
    protected val dialogProvider: DialogProvider by inject()

    /**
     * Null until onCreateView runs; the root of this binding is the fragment's view.
     */
    protected var dataBinding: B? = null

    /**
     * The window tweaks come after super, once the dialog from onCreateDialog exists; with no
     * dialog or window, none of them are applied.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            onBaseDialogAnim(it)
            onBaseDialogBackground(it)
            onBaseDialogGravity(it)
            onBaseDialogSize(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate<B>(inflater, onInflateLayout(), container, false)
        return dataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the fragment as lifecycle owner, LiveData bound in the layout updates only while
        // the fragment is active.
        dataBinding?.setLifecycleOwner(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle comes before super because super builds the dialog with the theme that setStyle
        // stores.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog)
        return super.onCreateDialog(savedInstanceState)
            .also {
                onBaseDialogRequestFeature(it.window)
            }
    }

    private fun onBaseDialogAnim(window: Window) {
        window.setWindowAnimations(R.style.DialogAnimation)
    }

    private fun onBaseDialogBackground(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onBaseDialogGravity(window: Window) {
        window.setGravity(Gravity.CENTER)
    }

    private fun onBaseDialogSize(window: Window) {
        // Width is 90% of the screen, truncated: a 1080 px wide display gives 1080 × 0.90 = 972
        // px; height follows the content.
        window.setLayout(
            (resources.displayMetrics.widthPixels * 0.90).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    private fun onBaseDialogRequestFeature(window: Window?) {
        // requestFeature only takes effect before the dialog's content is set, which is why it
        // runs from onCreateDialog; a null window throws here.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Tag 4 dismisses the bar kept in flashbar, shows a top error bar and keeps it there so
     * hideProgress can dismiss it. Any other tag shows a long toast.
     */
    override fun showError(tag: Any?, exceptionType: String, error: String) {
        if (tag == Constants.Tag.FLASHBAR) {
            flashbar?.dismiss()
            flashbar = Flashbar.Builder(activity!!)
                .gravity(Flashbar.Gravity.TOP)
                .title(getString(R.string.app_name))
                .message(error)
                .backgroundColorRes(R.color.color_D32F2F)
                .duration(2500)
                .build()
            flashbar?.show()
        } else {
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Tag 4 shows a top progress bar in place of the bar kept in flashbar, and tag 5 shows a
     * progress dialog in the child fragment manager. Other tags show nothing.
     */
    override fun showProgress(tag: Any?, message: String) {
        if (tag == Constants.Tag.FLASHBAR) {
            flashbar?.dismiss()
            flashbar = Flashbar.Builder(activity!!)
                .gravity(Flashbar.Gravity.TOP)
                .message(message)
                .showProgress(Flashbar.ProgressPosition.LEFT)
                .backgroundColorRes(R.color.color_3A559F)
                .showProgress(Flashbar.ProgressPosition.LEFT)
                .build()
            flashbar?.show()
        } else if (tag == Constants.Tag.DIALOG) {
            // This dialog is not tracked by tag; hideProgress hides it for any tag.
            dialogProvider.showProgressDialog(childFragmentManager, message)
        }
    }

    /**
     * The tag is ignored: both the kept bar and any progress dialog are dismissed, and flashbar is
     * cleared so a later dismiss does nothing.
     */
    override fun hideProgress(tag: Any?) {
        flashbar?.dismiss()
        flashbar = null
        dialogProvider.hideProgressDialog()
    }

    override fun showSuccess(message: String, func: () -> Unit) {
        Flashbar.Builder(requireActivity())
            .gravity(Flashbar.Gravity.TOP)
            .message(message)
            .barDismissListener(object : Flashbar.OnBarDismissListener {
                override fun onDismissing(flashbar: Flashbar, isSwiped: Boolean) {
                }

                override fun onDismissProgress(flashbar: Flashbar, progress: Float) {

                }

                override fun onDismissed(flashbar: Flashbar, event: Flashbar.DismissEvent) {
                    // func runs only once the bar is gone, after the 2500 ms duration or an
                    // earlier dismissal, so callers can chain work such as navigation after the
                    // message.
                    func()
                }
            })
            .duration(2500)
            .backgroundColorRes(R.color.color_3A559F)
            .build()
            .show()
    }

    override fun showEmptyView(tag: Any?, emptyMessage: String) {

    }

    override fun showUnAuthorized() {
        // The isAdded check keeps requireActivity from throwing when the fragment is detached; in
        // that case nothing is shown.
        if (isAdded) {
            Flashbar.Builder(requireActivity())
                .gravity(Flashbar.Gravity.TOP)
                .message(R.string.error_unauthorized_access)
                .backgroundColorRes(R.color.color_D32F2F)
                .barDismissListener(object : Flashbar.OnBarDismissListener {
                    override fun onDismissing(flashbar: Flashbar, isSwiped: Boolean) {

                    }

                    override fun onDismissProgress(flashbar: Flashbar, progress: Float) {

                    }

                    // When the bar closes, OnboardActivity starts with from_logout set to true and
                    // the current activity finishes; the blocking overlay stops touches until
                    // then.
                    override fun onDismissed(flashbar: Flashbar, event: Flashbar.DismissEvent) {
                        val intent = Intent(requireContext(), OnboardActivity::class.java)
                        intent.putExtra("from_logout", true)
                        requireActivity().startActivity(intent)
                        requireActivity().finish()
                    }
                })
                .overlayBlockable()
                .showOverlay()
                .duration(2500)
                .build()
                .show()
        }
    }

    override fun showInternalError() {
        if (isAdded) {
            Flashbar.Builder(requireActivity())
                .gravity(Flashbar.Gravity.TOP)
                .message(R.string.error_internal_server_error)
                .backgroundColorRes(R.color.color_D32F2F)
                .duration(2500)
                .build()
                .show()
            // Navigation happens right after show, not after the bar is dismissed.
            findNavController().navigateUp()
        }
    }

}
