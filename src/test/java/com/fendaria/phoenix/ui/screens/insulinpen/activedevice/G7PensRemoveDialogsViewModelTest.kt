package com.fendaria.phoenix.ui.screens.insulinpen.activedevice

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.ConnectionsScreenState
import app.ui.InsulinPenBrand
import app.ui.NavigationViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Removing pens: the remove-device dialog forgets the selected pen and opens the connections tab, its cancel goes to
 * the setup-incomplete screen while pen onboarding is under way (else back); remove-all removes the brand's pens.
 */
@RunWith(RobolectricTestRunner::class)
class G7PensRemoveDialogsViewModelTest {

    private val calls = mutableListOf<String>()
    private val pen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConnectionsScreenState::class.java)) { _, m, _ ->
        if (m.name == "toString") "pen" else throw UnsupportedOperationException(m.name)
    } as ConnectionsScreenState
    private val pens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IG7PensRepository::class.java)) { _, m, args ->
        when (m.name) {
            "getPenSelected" -> MutableLiveData(pen)
            else -> { calls.add("${m.name}(${args?.firstOrNull { it !is kotlin.coroutines.Continuation<*> } ?: ""})"); null }
        }
    } as IG7PensRepository

    private fun removeModel(started: Boolean): G7PensRemoveDeviceDialogViewModel {
        val checker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(G7PenOnboardingChecker::class.java)) { _, m, _ ->
            if (m.name == "didUserStartedOnboarding") started else throw UnsupportedOperationException(m.name)
        } as G7PenOnboardingChecker
        return G7PensRemoveDeviceDialogViewModel(pens, checker, G7PenNavigationResource(InsulinPenBrand.PelbeRa), BulkDataLoggerImpl2())
            .also { it.navigationArgument.observeForever { } }
    }

    private fun G7PensRemoveDeviceDialogViewModel.tap(block: suspend G7PensRemoveDeviceDialogViewModel.(NavController) -> Unit): Int? {
        val nav = NavController(ApplicationProvider.getApplicationContext<Context>())
        launchCoroutine { block(nav) }
        shadowOf(Looper.getMainLooper()).idle()
        return navigationArgument.value?.destinationId
    }

    @Test
    fun removeForgetsTheSelectedPenAndCancelFollowsOnboarding() {
        assertEquals(ResourceProvider.actionFromRemoveDeviceToConnectionScreen, removeModel(false).tap { removeDevice(it) })
        assertEquals(listOf("forgetPen(pen)"), calls)
        val navigation = G7PenNavigationResource(InsulinPenBrand.PelbeRa)
        assertEquals(navigation.goFromG7pensRemoveDeviceDialogFragmentToSetupIncomplete(), removeModel(true).tap { cancel(it) })
        assertEquals(NavigationViewModel.NAVIGATE_UP, removeModel(false).tap { cancel(it) })
        assertEquals(1, calls.size)
    }

    @Test
    fun removeAllRemovesThePensOfTheBrandBeingSetUp() {
        val config = G7PenOnBoardingConfig().apply { insulinPenBrand = InsulinPenBrand.PelbeRa }
        runBlocking { G7PensRemoveAllDevicesDialogViewModel(pens, config, BulkDataLoggerImpl2()).removeAllPenDevices() }
        assertEquals(listOf("removeByManufacturer(NOVO)", "setAllPensRemoved()"), calls)
    }
}
