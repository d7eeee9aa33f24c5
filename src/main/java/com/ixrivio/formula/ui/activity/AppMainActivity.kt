/*
 * Hosts the app's drawer and toolbar around one navigation host, and shows or hides menu items and
 * secures the window based on the stored user and admin preferences. onCreate binds the layout,
 * builds navigation and then observes the view model. A running test locks the drawer and blocks
 * menu picks, and pending images raise an upload dialog. Drawer picks, up presses and back presses
 * go through the nav controller, or to the onboarding activity when there is no stored user or on
 * logout. Payment callbacks and activity results are passed on to the nav host's current primary
 * fragment.
 */
package com.ixrivio.formula.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.onNavDestinationSelected
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.request.PaymentRequest
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.databinding.ActivityAppMainBinding
import com.ixrivio.formula.databinding.HeaderLayoutBinding
import com.ixrivio.formula.ui.course_info.CourseInformationFragment
import com.ixrivio.formula.ui.dialogs.UploadImageDialogFragment
import com.ixrivio.formula.utils.language.LocaleManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppMainActivity :
    AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener,
    PaymentResultWithDataListener {
    private val prefs: ToppersFormulaPrefsHelper by inject()
    /**
     * These three stay null until setupNavigation runs with a bound layout. The up and drawer
     * handlers below check them for null before they use them.
     */
    private var appBarConfiguration: AppBarConfiguration? = null
    private var dataBinding: ActivityAppMainBinding? = null
    private var navController: NavController? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private val appMainViewModel: AppMainViewModel by viewModel()

    /**
     * The base context is wrapped before any resources load, so every view inflated here uses the
     * locale that LocaleManager picks.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before setupNavigation runs, because its whole first block is
        // skipped while dataBinding is null.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_main)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        setupNavigation()
        setObservers()

        // With a stored user, the OneSignal external ID is set to the user's phone number on every
        // create.
        prefs.userInfo?.let { appUser ->
            OneSignal.setExternalUserId(appUser.phoneNumber)
        }

        appMainViewModel.pendingImages.observe(this) { hasPendingImages ->
            if (hasPendingImages && supportFragmentManager.findFragmentByTag("upload-image-dialog") == null) {
                val fragment = UploadImageDialogFragment.newInstance()
                // The upload dialog cannot be dismissed by back or outside taps, and it is shown
                // each time pendingImages emits true while none is shown (one restored after a
                // rotation counts).
                fragment.isCancelable = false
                fragment.show(supportFragmentManager, "upload-image-dialog")
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Navigation is set up a second time after a restore. The headerCount check keeps this
        // from adding a second drawer header.
        setupNavigation()
    }

    private fun setObservers() {
        // For example, a true value gives LOCK_MODE_LOCKED_CLOSED, so a swipe cannot open the
        // start drawer during a test. False unlocks it again.
        appMainViewModel.testStartedLiveData.observe(this) { testStarted ->
            val drawerLock =
                if (testStarted) {
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                } else {
                    DrawerLayout.LOCK_MODE_UNLOCKED
                }
            dataBinding?.drawerLayout?.setDrawerLockMode(
                drawerLock,
                GravityCompat.START,
            )
        }
    }

    private fun setupNavigation() {
        dataBinding?.let { dataBinding ->
            setSupportActionBar(dataBinding.appToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            val menu = dataBinding.appNavigationView.menu
            // Every item ID in the drawer menu becomes a top-level destination, so those screens
            // show the drawer toggle instead of an up arrow. The fallback reports an unhandled up
            // as not handled.
            appBarConfiguration =
                AppBarConfiguration.Builder(menu)
                    .setOpenableLayout(dataBinding.drawerLayout)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
            navController = Navigation.findNavController(this, R.id.appNavHostFragment)
            NavigationUI.setupActionBarWithNavController(this, navController!!, appBarConfiguration!!)
            NavigationUI.setupWithNavController(dataBinding.appNavigationView, navController!!)
            // This replaces the listener set by setupWithNavController, so every drawer pick goes
            // through onNavigationItemSelected first.
            dataBinding.appNavigationView.setNavigationItemSelectedListener(this)
            // The header is filled from the user stored at inflate time and is not refreshed on
            // later runs.
            if (dataBinding.appNavigationView.headerCount == 0) {
                val binding =
                    DataBindingUtil.inflate<HeaderLayoutBinding>(
                        layoutInflater,
                        R.layout.header_layout,
                        dataBinding.appNavigationView,
                        false,
                    )
                dataBinding.appNavigationView.addHeaderView(binding.root)
                binding.image = prefs.userInfo?.imageURL ?: ""
                binding.name = prefs.userInfo?.let { "${it.firstName} ${it.lastName}" } ?: ""
            }
        }

        // With no stored user, the account-bound items are hidden and the graph is moved to
        // topicsFragment from its start (a recreated activity keeps its restored screen).
        if (prefs.userInfo == null) {
            dataBinding?.appNavigationView?.menu?.let { nav ->
                nav.findItem(R.id.homeFragment).isVisible = false
                nav.findItem(R.id.accountFragment).isVisible = false
                nav.findItem(R.id.questionIDFragment).isVisible = false
                nav.findItem(R.id.liveSessionFragment).isVisible = false
                nav.findItem(R.id.teacherTestListFragment).isVisible = false
                nav.findItem(R.id.action_logout).isVisible = false
                nav.findItem(R.id.courseInviteCodeFragment).isVisible = false
            }

            if (navController?.currentDestination?.id == navController?.graph?.startDestination) {
                navController?.navigate(
                    R.id.topicsFragment,
                )
            }
        }

        // configure UI based on admin prefs
        val isAdmin = prefs.allowAdminOptions()
        // This runs after the no-user block, so for an admin with no stored user these two items
        // are shown again.
        dataBinding?.appNavigationView?.menu?.findItem(R.id.questionIDFragment)?.isVisible =
            isAdmin
        dataBinding?.appNavigationView?.menu?.findItem(R.id.teacherTestListFragment)?.isVisible =
            isAdmin
        // For non-admins, FLAG_SECURE blocks screenshots and screen recording of this window.
        if (isAdmin.not()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }
    }

    /**
     * This returns true only when navController or appBarConfiguration is still null.
     */
    override fun onSupportNavigateUp(): Boolean {
        navController?.let { nc ->
            appBarConfiguration?.let { abc ->
                if (abc.topLevelDestinations.contains(
                        nc.currentDestination!!.id,
                    )
                ) {
                    // At a top-level screen the up button toggles the drawer, and the method
                    // returns false.
                    if (dataBinding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
                        dataBinding?.drawerLayout?.closeDrawer(GravityCompat.START)
                    } else {
                        dataBinding?.drawerLayout?.openDrawer(GravityCompat.START)
                    }
                    return false
                } else {
                    val consumed =
                        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
                            onBackPressedDispatcher.onBackPressed()
                            false
                        } else {
                            NavigationUI.navigateUp(navController!!, appBarConfiguration!!)
                        }
                    return consumed
                }
            }
        }
        return true
    }

    override fun onBackPressed() {
        if (dataBinding != null) {
            // An open drawer is closed, and that press does nothing else.
            if (dataBinding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                dataBinding!!.drawerLayout.closeDrawer(GravityCompat.START)
                return
            }
        }

        // With no stored user, back from any screen leaves for onboarding and finishes this
        // activity.
        if (prefs.userInfo == null) {
            val intent = Intent(this, OnboardActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            super.getOnBackPressedDispatcher().onBackPressed()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        dataBinding?.drawerLayout?.closeDrawers()
        // During a test the drawer is still closed, but a false return leaves the picked item
        // unselected and no navigation happens.
        if (appMainViewModel.testStartedLiveData.value == true) {
            Toast.makeText(
                this,
                getString(R.string.test_running),
                Toast.LENGTH_SHORT,
            ).show()
            return false
        }
        item.isChecked = true
        // handle logout separately
        if (item.itemId == R.id.action_logout) {
            val intent = Intent(this, OnboardActivity::class.java)
            // Logout starts onboarding with from_logout set to true, then finish removes this
            // activity.
            intent.putExtra("from_logout", true)
            startActivity(intent)
            finish()
            return true
        }

        // This navigates to the graph destination whose ID matches the menu item's ID.
        item.onNavDestinationSelected(
            navController!!,
        )
        return true
    }

    /**
     * The toolbar is exposed for other code to use. It is null until onCreate has bound the
     * layout.
     */
    val appToolbar: MaterialToolbar? get() = dataBinding?.appToolbar

    override fun onPaymentSuccess(
        paymentId: String?,
        data: PaymentData?,
    ) {
        // On success, the payment ID comes from the callback argument, while the order ID and
        // signature come from PaymentData. If the current screen is not CourseInformationFragment,
        // the result is dropped.
        courseInformationFragment()?.onPaymentResult(
            PaymentRequest(orderId = data?.orderId, paymentId = paymentId, isSuccess = true, signature = data?.signature)
        )
    }

    override fun onPaymentError(
        code: Int,
        description: String?,
        data: PaymentData?,
    ) {
        // On failure, the payment ID is read from PaymentData, and the code and description are
        // passed as failure fields without isSuccess.
        courseInformationFragment()?.onPaymentResult(
            PaymentRequest(orderId = data?.orderId, paymentId = data?.paymentId, failureCode = code, failureResponse = description)
        )
    }

    // Checkout reports to this activity; the course information screen that opened it is the nav host's current fragment.
    private fun courseInformationFragment() = supportFragmentManager.findFragmentById(R.id.appNavHostFragment)
        ?.childFragmentManager?.primaryNavigationFragment as? CourseInformationFragment

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        val navHostFragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.appNavHostFragment)
        if (navHostFragment != null) {
            // Only the primary navigation fragment gets the result. Other children of the nav host
            // do not.
            val navFragment = navHostFragment.childFragmentManager.primaryNavigationFragment
            if (navFragment != null) {
                navFragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * This logs a screen_view event with a screen_name parameter. It does nothing if called before
     * onCreate has set firebaseAnalytics.
     */
    fun setAnalyticsScreen(screenName: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        firebaseAnalytics?.logEvent("screen_view", bundle)
    }
}
