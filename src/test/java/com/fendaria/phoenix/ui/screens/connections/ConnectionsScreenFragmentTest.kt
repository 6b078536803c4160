package com.fendaria.phoenix.ui.screens.connections

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.Navigation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.InsulinPenBrand
import app.ui.PenUserStatus
import app.ui.ToggleState
import app.ui.ViewIds
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase_Impl
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO_Impl
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.SyncableKeyValueRepository
import com.fendaria.dexcomone.ui.navigation.NavigationWrapper
import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.connections.domain.IsCoolDownCompleteUseCase
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoAlarmManager
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import com.fendaria.phoenix.util.G7SharedPrefs
import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The connections tab as the program hosts it (view model from Koin): each time it shows again it clears the pen
 * selected before and restarts the pen onboarding status; when a pen has been removed it shows the removal
 * snackbar naming the pen and then clears the removal. In the main graph, the Health Connect card shows once the
 * flag is on and opens its details; the offered Lilly Tempo card opens the pens' get-started sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionsScreenFragmentTest {

    /** The main screen's frame: the tab's container above the bottom navigation. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(FrameLayout(context).apply { id = CONTAINER })
                addView(BottomNavigationView(context).apply { id = ViewIds.bottomNavigation })
            })
            Navigation.setViewNavController(requireViewById<android.view.View>(android.R.id.content), NavController(this))
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val calls = mutableListOf<String>()
    private val removedPenName = MutableLiveData<String?>()
    private val lillyTempoEnabled = MutableLiveData(true)
    private val flags = GCSFeatureFlagRelay()

    /** Opens the graph's screens and sheets without showing them. */
    class Opened(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }

    /** A collaborator that records what it is asked and answers with empty state. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls.add(method.name + (args?.filter { it !is kotlin.coroutines.Continuation<*> }?.joinToString(",", "(", ")") ?: ""))
            answer(method.name) ?: when {
                LiveData::class.java.isAssignableFrom(method.returnType) -> MutableLiveData<Any?>()
                StateFlow::class.java.isAssignableFrom(method.returnType) -> MutableStateFlow<Any?>(null)
                else -> null
            }
        } as T

    private fun unusedHub(): G7CgmCoreLiveDataHub {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, G7CgmCoreLiveDataHub::class.java) as G7CgmCoreLiveDataHub
    }

    @Before
    fun koin() {
        stopKoin()
        val keyValues = KeyValueDAOWrapper(fake<KeyValueDAO> { if (it == "getFlowValue") flowOf(null) else null })
        val stopped = Job().apply { cancel() }
        val bto = BtoStateMachine(
            keyValues, SyncableKeyValueRepository(fake()),
            UserAlertsRepository(keyValues, AlertProfileSettingsDAO_Impl(CgmKitRoomDatabase_Impl()), stopped),
            flags, BtoResourceProvider(context), fake(), BtoAlarmManager(context, fake()),
            context.getSystemService(ConnectivityManager::class.java)!!, fake(), CoroutineScope(stopped)
        )
        val abbreviated = fake<AbbreviatedOnboardingChecker> {
            if (it == "getOnboardingFlow") MutableStateFlow(ToggleState()) else null
        }
        startKoin {
            modules(module {
                single<IBulkDataLogger> { BulkDataLoggerImpl2() }
                single { ToastUtil(context) }
                single<NavigationWrapperInterface> { NavigationWrapper() }
                viewModel {
                    ConnectionsScreenViewModel(
                        G7PenOnBoardingConfig(), G7PenNavigationResource(InsulinPenBrand.LillyTempo),
                        fake {
                            when (it) { "getRemoveSelectedPenName" -> removedPenName; "isLillyTempoEnabled" -> lillyTempoEnabled; else -> null }
                        },
                        flags, unusedHub(), fake(), fake(), fake(), fake(), ResourceProvider(context), fake(), fake(), fake(),
                        HealthConnectLiveDataHub(context, G7SharedPrefs(context)), keyValues, BulkDataLoggerImpl2(),
                        G7PenOnBoardingResource(context, InsulinPenBrand.LillyTempo), bto, IsCoolDownCompleteUseCase(bto),
                        AppEducationProgressUseCase(G7SharedPrefs(context), abbreviated, flags), abbreviated, fake()
                    )
                }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun showTab(): Pair<ActivityController<Host>, ConnectionsScreenFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup()
        val screen = ConnectionsScreenFragment()
        host.get().supportFragmentManager.beginTransaction().add(CONTAINER, screen).commitNow()
        idle()
        return host to screen
    }

    @Test
    fun showingTheTabAgainClearsTheSelectedPenAndRestartsPenOnboarding() {
        val (host, _) = showTab()
        calls.clear()
        host.pause().resume()
        idle()
        assertEquals(
            listOf("saveG7PenSelected(null)", "setIsOnboardingFlow(false)", "setUserStatus(${PenUserStatus.NOT_STARTED})"),
            calls.filter { it.startsWith("save") || it.startsWith("set") }.sorted()
        )
    }

    @Test
    fun aRemovedPenIsNamedInASnackbarAndTheRemovalCleared() {
        val (_, screen) = showTab()
        removedPenName.value = "Pen 2"
        idle()
        val shown = screen.toastUtil.snackStack.shownSnackbar!!.view.findViewById<TextView>(MaterialR.id.snackbar_text)!!
        assertEquals(context.getString(R.string.snackbar_message, "Pen 2"), shown.text.toString())
        assertTrue("resetPenRemoved" in calls)
    }

    /** The tab shown as the main graph's connections destination; returns the graph's controller. */
    private fun showTabInGraph(): Pair<NavController, android.view.View> {
        val (host, screen) = showTab()
        val nav = Navigation.findNavController(host.get(), android.R.id.content)
        listOf("fragment", "dialog").forEach { nav.navigatorProvider.addNavigator(it, Opened(it)) }
        nav.setGraph(R.navigation.main_graph)
        nav.navigate(R.id.connectionsScreenFragment)
        return nav to screen.requireView()
    }

    @Test
    fun theHealthConnectCardShowsOnceEnabledAndOpensItsDetails() {
        val (nav, view) = showTabInGraph()
        val card = view.requireViewById<android.view.View>(R.id.health_connect_card)
        assertFalse(card.isShown)
        flags.isHealthConnectEnabled.value = true
        idle()
        assertTrue(card.isShown)
        card.performClick()
        idle()
        assertEquals(R.id.healthConnectDetailsFragment, nav.currentDestination?.id)
    }

    @Test
    fun theOfferedLillyTempoCardOpensThePensGetStartedSheet() {
        flags.g7PensSupportedManufacturers.value = listOf(PenManufacturer.Lilly)
        val (nav, view) = showTabInGraph()
        val card = view.requireViewById<android.view.View>(R.id.lilly_tempo_brand_card)
        assertTrue(card.isShown)
        card.performClick()
        idle()
        assertEquals(R.id.g7PensGetStartedDialogFragment, nav.currentDestination?.id)
    }

    private companion object {
        val CONTAINER = android.view.View.generateViewId()
    }
}
