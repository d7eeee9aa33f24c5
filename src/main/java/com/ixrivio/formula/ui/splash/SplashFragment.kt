/*
 * Runs the splash screen's startup sequence. It observes the view model's state, toggles the
 * loading flag and shows errors, and on success records a routing tag and asks Play Core whether
 * an app update is available. Control ends in redirectUser, which goes either to the landing
 * fragment or to AppMainActivity. The routing tag, the update manager and the install listener are
 * shared across callbacks. The listener is registered only for non-forced updates and is removed
 * in onDestroy.
 */
package com.ixrivio.formula.ui.splash

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.andrognito.flashbar.Flashbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.ixrivio.formula.R
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentSplashBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.ui.common.BaseView
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.State
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment<FragmentSplashBinding, SplashViewModel>() {

    private val splashViewModel: SplashViewModel by viewModel()
    /**
     * Set from a SuccessState's tag. redirectUser acts only on "app-landing" or "app-home", so
     * until a success arrives, or for any other tag, a redirect does nothing.
     */
    private var stateTag: String = ""

    companion object {
        /**
         * Passed to startUpdateFlowForResult and matched in onActivityResult, so the update flow's
         * result can be told apart from other activity results.
         */
        const val UPDATE_REQUEST_COD = 100
    }

    override fun onInflateLayout() = R.layout.fragment_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so it is registered once
        // per fragment instance rather than once per recreated view.
        splashViewModel.mState.observe(this, object : Observer<State> {
            override fun onChanged(state: State) {
                if (state is LoadingState) {
                    dataBinding?.setIsLoading(true)
                } else if (state is ErrorState) {
                    dataBinding?.setIsLoading(false)
                    val exception = ExceptionManager.transformToApiException(state.throwable)
                    if (exception is ExceptionManager.ApiException) {
                        // Branch order matters: a 500 or 401 code wins even when field errors
                        // exist. Next, each field error is shown on its own. Only then does the
                        // whole message appear under tag 4.
                        when {
                            exception.code == 500 -> {
                                showInternalError()
                            }
                            exception.code == 401 -> {
                                showUnAuthorized()
                            }
                            exception.errors.isNotEmpty() -> {
                                exception.errors.forEach {
                                    showError(it.field, exception.exceptionType!!, it.message)
                                }
                            }
                            else -> {
                                showError(
                                    tag = 4,
                                    exceptionType = exception.exceptionType!!,
                                    error = exception.message!!
                                )
                            }
                        }
                    } else {
                        showError(
                            tag = 4,
                            exceptionType = "",
                            error = exception.message!!
                        )
                    }
                } else if (state is SuccessState) {
                    // The cast throws if the tag is not a String. The tag must be stored before
                    // the update check, since every path out of that check ends in redirectUser.
                    stateTag = state.tag as String
                    dataBinding?.setIsLoading(false)
                    checkAppUpdateStatus()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.setSplashViewModel(splashViewModel)
        (requireActivity() as? OnboardActivity)?.setAnalyticsScreen("Splash Screen")
        // When developer options and "don't keep activities" are both on, the configuration is
        // never loaded. The non-cancelable dialog's only exit opens settings and finishes the
        // activity.
        if (checkAlwaysFinish()) {
            AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog_Alert)
                .setCancelable(false)
                .setTitle(getString(R.string.developer_mode_title))
                .setMessage(getString(R.string.developer_mode_message))
                .setPositiveButton(getString(R.string.go_to_settings)) { _, _ ->
                    startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS).apply {
                        // NO_HISTORY keeps the settings screen out of the back stack once the user
                        // leaves it.
                        flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    })
                    requireActivity().finish()
                }.create().show()
        } else {
            splashViewModel.getAppConfigurationData()
        }
    }

    //appUpdateManager
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Receives progress from a flexible update. DOWNLOADING shows a message on each event,
     * DOWNLOADED offers a restart, and INSTALLED continues to routing. Other statuses are ignored.
     */
    private val statusUpdateListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            when (state.installStatus()) {
                InstallStatus.DOWNLOADING -> {
                    showSuccess(getString(R.string.downloading_updates)) {}
                }
                InstallStatus.DOWNLOADED -> updateDownloaded()
                InstallStatus.INSTALLED -> {
                    redirectUser()
                }
            }
        }
    }

    /**
     * Function to check the current status of app update from play store.
     * if its force update we don't require to register any callbacks.
     * */
    private fun checkAppUpdateStatus() {
        // A new manager is created on each successful state and overwrites the field that onResume
        // and onDestroy read.
        appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(info: AppUpdateInfo) {
                // Any availability other than UPDATE_AVAILABLE goes straight to routing, as does a
                // failed update-info task.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    //start download
                    splashViewModel.appConfigurationItem.value?.let { appConfigurationItem ->
                        if (!appConfigurationItem.appForceUpdate) {
                            // Only the flexible path needs progress callbacks. A forced update
                            // uses the immediate flow, which Play presents in full screen.
                            appUpdateManager?.registerListener(statusUpdateListener)
                        }
                    } ?: kotlin.run {
                        showError(
                            tag = 4,
                            exceptionType = "",
                            error = getString(R.string.app_config_not_found)
                        )
                        return
                    }
                    // Play Core treats 1 as an immediate update and 0 as a flexible one, and the
                    // force-update flag picks between them. The fallback after the elvis runs only
                    // when the manager is null.
                    appUpdateManager?.startUpdateFlowForResult(
                        info,
                        //change value to 1 in case of force update
                        if (splashViewModel.appConfigurationItem.value!!.appForceUpdate) 1 else 0,
                        requireActivity() as OnboardActivity, UPDATE_REQUEST_COD
                    ) ?: kotlin.run {
                        showError(
                            tag = 4,
                            exceptionType = "",
                            error = getString(R.string.app_config_not_found)
                        )
                    }
                } else {
                    redirectUser()
                }
            }
        })?.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: Exception) {
                redirectUser()
            }
        })
    }

    /**
     * Fun to check either user needs to be redirect to Landing or Home.
     * */
    private fun redirectUser() {
        // Play task callbacks can arrive after the fragment is detached, when findNavController
        // and requireActivity would throw.
        if (!isAdded) return
        if (stateTag == "app-landing")
            findNavController().navigate(R.id.action_splashFragment_to_landingFragment)
        else if (stateTag == "app-home") {
            // apply runs on startActivity's Unit result. It only orders finish after the launch,
            // so the splash host leaves the back stack.
            startActivity(Intent(requireActivity(), AppMainActivity::class.java)).apply {
                requireActivity().finish()
            }
        }
    }

    /**
     * A flexible update's result, whether accepted or declined, resumes startup here. A forced
     * update stays on this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a forced update keeps the user here; after a flexible one's flow startup goes on.
        if (requestCode == UPDATE_REQUEST_COD && splashViewModel.appConfigurationItem.value?.appForceUpdate == false) {
            redirectUser()
        }
    }

    /**
     * Resume method of the fragment, since update manager have methods to check the pending update
     * immediate update use that in this case.
     * */
    override fun onResume() {
        super.onResume()
        // On the first resume the manager is still null, so nothing runs until
        // checkAppUpdateStatus has created it. Later resumes, for example after returning from
        // Play's update screen, re-check the pending state.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(info: AppUpdateInfo) {
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    // Update already downloaded, prompt the user to restart.
                    updateDownloaded()
                    return
                } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // Resume the update flow that is already in progress.
                    appUpdateManager?.startUpdateFlowForResult(
                        info,
                        if (splashViewModel.appConfigurationItem.value?.appForceUpdate == true) 1 else 0,
                        requireActivity() as OnboardActivity, UPDATE_REQUEST_COD
                    )
                }
            }
        })
    }

    // The flexible update's listener goes with the fragment, so no callback reaches it detached.
    override fun onDestroy() {
        // Matches the registration made only for non-forced updates; unregistering a listener that
        // was never added is also reached here.
        appUpdateManager?.unregisterListener(statusUpdateListener)
        super.onDestroy()
    }

    /**
     * Called when the app update from play store gets downloaded successfully.
     * */
    private fun updateDownloaded() {
        // Tapping restart calls completeUpdate, which installs the downloaded flexible update.
        // Until then the bar stays on screen with no timeout.
        Flashbar.Builder(requireActivity())
            .gravity(Flashbar.Gravity.BOTTOM)
            .message(getString(R.string.updated_downloaded))
            .positiveActionText(getString(R.string.restart))
            .positiveActionTapListener(object : Flashbar.OnActionTapListener {
                override fun onActionTapped(bar: Flashbar) {
                    bar.dismiss()
                    appUpdateManager?.completeUpdate()
                }
            })
            .duration(-1L) // Show Forever
            .backgroundColorRes(R.color.color_3A559F)
            .build()
            .show()
    }

    /**
     * fun to identify the always finish activities developer.
     * */
    private fun checkAlwaysFinish(): Boolean {
        // Both global settings must read exactly 1. A missing setting reads as the default 0, so
        // the check fails and startup goes on normally.
        return (Settings.Global.getInt(
            requireActivity().contentResolver,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
            0
        ) == 1 && Settings.Global.getInt(
            requireActivity().contentResolver,
            Settings.Global.ALWAYS_FINISH_ACTIVITIES,
            0
        ) == 1)
    }
}
