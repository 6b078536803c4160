package com.fendaria.phoenix.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.NavigationUI
import androidx.window.layout.FoldingFeature
import app.ui.AppNavigationActivity
import app.ui.BackPressCallback4
import app.ui.BadgeCountUpdater
import app.ui.CepDismissalCoroutine
import app.ui.CertificateAndFollowersCoroutine
import app.ui.CustomerMessageHandler
import app.ui.MainActivityInitializer
import app.ui.MainNavigationDelegate
import app.ui.R
import app.ui.StartupDelayCoroutine
import app.ui.TabBadgeUpdater
import app.ui.TerminationCollector
import app.ui.WindowLayoutCollectorJob
import app.ui.collectPlatformConnections
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity
import com.fendaria.phoenix.ui.screens.certificates.CertificatesLoadedChecker
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.messaging.customerMessageDataHolder.CustomerMessageDataHolder
import com.fendaria.phoenix.util.BtoStateMachine
import android.content.Intent
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: the tabs (glucose, events, connections, trends, profile) of one navigation graph under a
 * bottom navigation, with the badges, customer messages and banners that the [MainActivityViewModel] holds.
 */
class MainActivity : AppNavigationActivity() {

    override val navViewDelegate: MainNavigationDelegate by lazy {
        MainNavigationDelegate(this, R.menu.main_bottom_navigation)
    }

    override val navigationGraphResourceId: Int = R.navigation.main_graph

    val mainActivityViewModel: MainActivityViewModel by viewModel()

    val keyValueDAOWrapper: KeyValueDAOWrapper by inject()

    val g7PensRepository: IG7PensRepository by inject()

    val btoStateMachine: BtoStateMachine by inject()

    val customerMessageDataHolder: CustomerMessageDataHolder by inject()

    val shareFollowerTracker: IShareFollowerTracker by inject()

    val glucoseKeyValueRepository: GlucoseKeyValueRepository by inject()

    val onBoardStateChecker: OnBoardStateChecker by inject()

    private val certificatesLoadedChecker: CertificatesLoadedChecker by inject()

    /** Whether the customer-engagement prompt (CEP) still shows after it was acknowledged. */
    var shouldShowCEPAfterAcknowledge: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressCallback4(this))
        navController.addOnDestinationChangedListener(mainActivityViewModel)
        navViewDelegate.requireBottomNavigationView().setOnItemSelectedListener { item ->
            mainActivityViewModel.onNavItemSelected(item.itemId, navController)
            NavigationUI.onNavDestinationSelected(item, navController)
        }
        lifecycleScope.launch { collectPlatformConnections(this@MainActivity) }
        lifecycleScope.launch {
            mainActivityViewModel.customerMessage.collect { CustomerMessageHandler(this@MainActivity).handle(it) }
        }
        lifecycleScope.launch { TerminationCollector(this@MainActivity).run() }
        lifecycleScope.launch { WindowLayoutCollectorJob(this@MainActivity).invokeSuspend() }
        lifecycleScope.launch { TabBadgeUpdater(this@MainActivity).updateTabBadge() }
        lifecycleScope.launch { CertificateAndFollowersCoroutine(this@MainActivity).checkCertificateAndFollowers() }
        lifecycleScope.launch {
            MainActivityInitializer(this@MainActivity).invoke(onBoardStateChecker.isOnBoardingCompleted())
        }
        lifecycleScope.launch { StartupDelayCoroutine(this@MainActivity) }
    }

    /** At the start destination back leaves the app in the background instead of closing it. */
    fun shouldDisableBackPress(): Boolean =
        navController.currentDestination?.id == navController.graph.startDestinationId

    fun isOnGlucoseTab(): Boolean = navController.currentDestination?.id == R.id.glucoseSurfaceFragment

    fun navigateToGlucoseScreen() {
        navigationWrapper.navigateTo(navController, R.id.navigation_home)
    }

    fun popToHome() {
        navController.popBackStack(R.id.navigation_home, false)
    }

    fun popBackToHomeAndScrollToTop() {
        popToHome()
    }

    /** Shows [count] on the events tab, or removes its badge at zero. */
    suspend fun bindEventsTabBadge(count: Int) {
        BadgeCountUpdater(this).invoke(count)
    }

    /** A newly loaded device certificate chain is confirmed through the certificates screen. */
    suspend fun checkForNewCertificate() {
        if (certificatesLoadedChecker.isDeviceCertificateUpdateRequired()) {
            startActivity(Intent(this, CertificatesActivity::class.java))
        }
    }

    fun acknowledgeCep() {
        if (shouldShowCEPAfterAcknowledge) {
            lifecycleScope.launch {
                CepDismissalCoroutine(this@MainActivity).invoke()
                shouldShowCEPAfterAcknowledge = false
            }
        }
    }

    /** The bottom navigation hides while a foldable is half opened (tabletop posture). */
    fun shouldShowNavBar(foldingFeature: FoldingFeature?): Boolean =
        foldingFeature?.state != FoldingFeature.State.HALF_OPENED
}
