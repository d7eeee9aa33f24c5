/*
 * Hosts the onboarding navigation graph and keeps its toolbar in step with the current screen.
 * onCreate sets things up in this order: layout, insets, action bar and nav controller; the
 * controller and toolbar only exist once the layout is inflated. A destination listener then hides
 * the toolbar on splash and shows it with a back arrow on every other screen. Both toolbar and
 * action bar up presses go through onSupportNavigateUp. Fragments use its public helpers and
 * receive activity results forwarded from it.
 */
package com.ixrivio.formula.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixrivio.formula.R
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.databinding.ActivityOnboardBinding
import com.ixrivio.formula.utils.extensions.setMarginTop
import com.ixrivio.formula.utils.language.LocaleManager
import org.koin.android.ext.android.inject

class OnboardActivity : AppCompatActivity() {

    /**
     * Null until onCreate builds it; onSupportNavigateUp dereferences it with !!, so up navigation
     * must not happen before onCreate.
     */
    var appBarConfiguration: AppBarConfiguration? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private val prefs: ToppersFormulaPrefsHelper by inject()

    var navController: NavController? = null

    override fun attachBaseContext(newBase: Context) {
        // The context returned by LocaleManager.setLocale becomes the base, so this activity's
        // resources resolve through it.
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityOnboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboard)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)


        // Passes the top system window inset to the toolbar's setMarginTop so it clears the status
        // bar, then returns consumed insets so they go no further down the view tree.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            findViewById<Toolbar>(R.id.onboardToolbar).setMarginTop(insets.systemWindowInsetTop)
            insets.consumeSystemWindowInsets()
        }
        this.window.decorView.setBackgroundResource(R.color.color_F9F9F9)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.onboardToolbar))
        // Must follow setContentView, since the nav host is looked up in the layout inflated
        // above.
        navController = Navigation.findNavController(this, R.id.nav_landing_host)

        val topLevelDestinations = setOf(
            R.id.splashFragment,
            R.id.landingFragment
        )
        // Splash and landing count as top level, so up shows no arrow there; the fallback
        // returning false lets onSupportNavigateUp fall through to super when nothing can be
        // popped.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                return@setFallbackOnNavigateUpListener false
            }
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController!!)
        // Routes toolbar arrow taps through the same up logic as the action bar.
        findViewById<MaterialToolbar>(R.id.onboardToolbar).setNavigationOnClickListener { onSupportNavigateUp() }
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            if (setOf(R.id.splashFragment).contains(destination.id)) {
                findViewById<MaterialToolbar>(R.id.onboardToolbar)?.visibility = View.GONE
                findViewById<MaterialToolbar>(R.id.onboardToolbar).navigationIcon = null
                supportActionBar?.setDisplayShowTitleEnabled(false)
            } else {
                findViewById<MaterialToolbar>(R.id.onboardToolbar)?.visibility = View.VISIBLE
                findViewById<MaterialToolbar>(R.id.onboardToolbar).setNavigationIcon(R.drawable.ic_back_arrow)
                // The tint is applied after setNavigationIcon because that call replaces the
                // drawable.
                findViewById<MaterialToolbar>(R.id.onboardToolbar)?.navigationIcon?.setTintList(ResourcesCompat.getColorStateList(resources, R.color.white, null))
                supportActionBar?.setDisplayShowTitleEnabled(true)

            }
        }
        // After logout, all saved preferences are cleared, then landing opens with splash popped
        // inclusively so back cannot return to splash. A recreated activity keeps its restored
        // screens and preferences.
        if (savedInstanceState == null && intent.hasExtra("from_logout")) {
            prefs.removeAll()
            navController?.navigate(
                R.id.landingFragment, null, NavOptions.Builder()
                    .setPopUpTo(R.id.splashFragment, true)
                    .build()
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_landing_host)
        // Example: on landing after logout, with splash popped, the back stack has nothing to pop,
        // so navigateUp and the fallback both yield false and super decides.
        return navController.navigateUp(appBarConfiguration!!) || super.onSupportNavigateUp()
    }

    /**
     * color is a color resource id, not a color value; the status bar and toolbar get the same
     * color. While a recreated activity restores its screens the toolbar cannot be found yet, so
     * only the status bar is colored then.
     */
    fun changeStatusBarColor(color: Int) {
        this@OnboardActivity.window?.statusBarColor = ResourcesCompat.getColor(resources, color, null)
        findViewById<MaterialToolbar>(R.id.onboardToolbar)?.
        setBackgroundColor(ResourcesCompat.getColor(resources, color, null))
    }

    /**
     * Starts Play services SMS retrieval; matching messages arrive later by broadcast, not through
     * this method.
     */
    fun startSMSListener() {
        val client = SmsRetriever.getClient(this)
        client.startSmsRetriever()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The nav host's child manager tracks the shown screen as its primary navigation fragment;
        // the result reaches that screen, or nothing happens if either fragment is absent.
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_landing_host)
        fragment?.childFragmentManager?.primaryNavigationFragment?.onActivityResult(requestCode, resultCode, data)
    }

    fun setAnalyticsScreen(screenName: String) {
        // Before onCreate the instance is null, so calls then log nothing.
        firebaseAnalytics?.let {
            val bundle = Bundle().apply { putString("screen_name", screenName) }
            it.logEvent("screen_view", bundle)
        }
    }
}
