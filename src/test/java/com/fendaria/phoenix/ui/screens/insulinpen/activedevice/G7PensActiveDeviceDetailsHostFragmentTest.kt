package com.fendaria.phoenix.ui.screens.insulinpen.activedevice

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.ConnectionsScreenState
import app.ui.G7PenRepositoryImpl
import app.ui.InsulinPenBrand
import app.ui.PenProfile
import app.ui.PenSession2
import app.ui.ReadingOptions
import app.ui.ToggleState
import app.ui.ViewIds
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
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
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragmentTest
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import com.fendaria.phoenix.ui.screens.connections.domain.IsCoolDownCompleteUseCase
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensHelper
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.PenMediatorProvider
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A connected pen's details: a pen of the connections tab's active pens list opens its details screen through
 * the main graph, which shows that pen's name, serial number and software version from the pens repository; a changed
 * insulin type is told in a snackbar once and then marked as told.
 */
@RunWith(RobolectricTestRunner::class)
class G7PensActiveDeviceDetailsHostFragmentTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val flags = GCSFeatureFlagRelay()
    private lateinit var pens: G7PenRepositoryImpl

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: when {
                LiveData::class.java.isAssignableFrom(method.returnType) -> MutableLiveData<Any?>()
                StateFlow::class.java.isAssignableFrom(method.returnType) -> MutableStateFlow<Any?>(null)
                else -> null
            }
        } as T

    /** A connected pen as the pen manager reports it. */
    private class Pen(name: String) : ConnectionsScreenState {
        private val profile = PenProfile(name, "2.1.0", PenManufacturer.Lilly, "SN-$name", model = PenModel.Tempo, readingOptions = ReadingOptions())
        override fun getPenProfile() = profile
        override fun getPenState() = PenState.SetupComplete
        override fun getPenStateFlow() = emptyFlow<PenState>()
        override fun getInventoryConnection() = throw UnsupportedOperationException()
        override fun setPenProfile(penProfile: PenProfile) = throw UnsupportedOperationException()
        override fun setPenState(penState: PenState) = throw UnsupportedOperationException()
        override fun setPenStates(penStates: Set<PenState>) = throw UnsupportedOperationException()
        override suspend fun refresh() = throw UnsupportedOperationException()
    }

    /**
     * The main screen's frame without the navigation UI's own toolbar (its settings for a shown screen are read
     * through hidden strings); each screen still finds its own toolbar in its view.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(FrameLayout(context).apply { id = CONTAINER })
                addView(BottomNavigationView(context).apply { id = ViewIds.bottomNavigation })
            })
            Navigation.setViewNavController(requireViewById<View>(android.R.id.content), NavController(this))
        }

        override fun <T : View?> findViewById(id: Int): T? = if (id == ViewIds.toolbar) null else super.findViewById(id)
    }

    private fun unusedHub(): G7CgmCoreLiveDataHub {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, G7CgmCoreLiveDataHub::class.java) as G7CgmCoreLiveDataHub
    }

    @Before
    fun koin() {
        stopKoin()
        val mediators = PenMediatorProvider(context, scope, fake(), DeveloperLogger, fake { throw UnsupportedOperationException(it) }, flags, Dispatchers.Unconfined)
        pens = G7PenRepositoryImpl(mediators, flags, G7PenOnBoardingResource(context, InsulinPenBrand.LillyTempo),
            fake { throw UnsupportedOperationException(it) }, fake { throw UnsupportedOperationException(it) }, fake(), scope)
        @Suppress("UNCHECKED_CAST")
        (mediators.getInsulinPenMediator().registeredPensFlow() as MutableStateFlow<List<PenSession2>>).value = listOf(Pen("Kitchen"), Pen("Office"))
        idle()
        pens.isLillyTempoEnabled().value = true
        val keyValues = KeyValueDAOWrapper(fake<KeyValueDAO> { if (it == "getFlowValue") flowOf(null) else null })
        val stopped = Job().apply { cancel() }
        val bto = BtoStateMachine(
            keyValues, SyncableKeyValueRepository(fake()),
            UserAlertsRepository(keyValues, AlertProfileSettingsDAO_Impl(CgmKitRoomDatabase_Impl()), stopped),
            flags, BtoResourceProvider(context), fake(), BtoAlarmManager(context, fake()),
            context.getSystemService(ConnectivityManager::class.java)!!, fake(), CoroutineScope(stopped)
        )
        val abbreviated = fake<AbbreviatedOnboardingChecker> { if (it == "getOnboardingFlow") MutableStateFlow(ToggleState()) else null }
        val config = G7PenOnBoardingConfig()
        startKoin {
            modules(module {
                single<IBulkDataLogger> { BulkDataLoggerImpl2() }
                single { ToastUtil(context) }
                single<NavigationWrapperInterface> { NavigationWrapper() }
                viewModel {
                    ConnectionsScreenViewModel(
                        config, G7PenNavigationResource(InsulinPenBrand.LillyTempo), pens, flags, unusedHub(), fake(), fake(),
                        fake(), fake(), ResourceProvider(context), fake(), fake(), fake(),
                        HealthConnectLiveDataHub(context, G7SharedPrefs(context)), keyValues, BulkDataLoggerImpl2(),
                        G7PenOnBoardingResource(context, InsulinPenBrand.LillyTempo), bto, IsCoolDownCompleteUseCase(bto),
                        AppEducationProgressUseCase(G7SharedPrefs(context), abbreviated, flags), abbreviated, fake()
                    )
                }
                viewModel { G7PensActiveDeviceDetailsViewModel(pens, config, G7PenNavigationResource(config), G7PensHelper(), BulkDataLoggerImpl2()) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        scope.cancel()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The connections tab shown by the main graph's fragment navigator; clicking [penName] there opens its details. */
    private fun openDetailsOf(penName: String): Pair<NavController, G7PensActiveDeviceDetailsHostFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val nav = Navigation.findNavController(host, android.R.id.content)
        nav.navigatorProvider.addNavigator(FragmentNavigator(host, host.supportFragmentManager, CONTAINER))
        nav.navigatorProvider.addNavigator("dialog", ConnectionsScreenFragmentTest.Opened("dialog"))
        // the main graph opened on the connections tab (the glucose tab it starts on is not built)
        nav.graph = nav.navInflater.inflate(R.navigation.main_graph).apply { setStartDestination(R.id.connectionsScreenFragment) }
        idle()
        val list = host.requireViewById<LinearLayout>(R.id.active_pens_list)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text == penName }.performClick()
        idle()
        return nav to host.supportFragmentManager.findFragmentById(CONTAINER) as G7PensActiveDeviceDetailsHostFragment
    }

    private fun G7PensActiveDeviceDetailsHostFragment.text(id: Int) = requireView().requireViewById<TextView>(id).text.toString()

    @Test
    fun aPenOfTheConnectionsTabOpensItsDetails() {
        val (nav, details) = openDetailsOf("Office")
        assertEquals(R.id.g7PensActiveDeviceDetailsHostFragment, nav.currentDestination?.id)
        assertEquals(listOf("Office", "SN-Office", "2.1.0"), listOf(R.id.title_text, R.id.serial_label, R.id.version_value).map { details.text(it) })
    }

    @Test
    fun aChangedInsulinTypeIsToldOnceInASnackbar() {
        val (_, details) = openDetailsOf("Kitchen")
        pens.setInsulinTypeChanged(true)
        idle()
        val shown = details.requireView().rootView.findViewById<TextView>(MaterialR.id.snackbar_text)
        assertEquals(context.getString(R.string.insulin_type_changed_message), shown?.text?.toString())
        assertEquals(false, pens.isInsulinTypeChanged().value)
    }

    private companion object {
        val CONTAINER = View.generateViewId()
    }
}
