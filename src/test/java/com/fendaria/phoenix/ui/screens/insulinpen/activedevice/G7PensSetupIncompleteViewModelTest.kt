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
import app.ui.PenProfile
import app.ui.ReadingOptions
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A pen whose setup was not finished: finishing the setup restarts pen onboarding at "customize your pen",
 * removing it restarts onboarding and opens the remove dialog, and cancelling marks the setup cancelled, goes back and
 * clears the selected pen.
 */
@RunWith(RobolectricTestRunner::class)
class G7PensSetupIncompleteViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun finishingRemovingOrCancellingAnIncompleteSetup() {
        val calls = mutableListOf<String>()
        val pen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConnectionsScreenState::class.java)) { _, method, _ ->
            if (method.name == "getPenProfile") PenProfile("Pen", "1.0", PenManufacturer.NOVO, "SN1", model = PenModel.NovoPen6, readingOptions = ReadingOptions())
            else throw UnsupportedOperationException(method.name)
        } as ConnectionsScreenState
        val pens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IG7PensRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getPenSelected" -> MutableLiveData(pen)
                "saveG7PenSelected" -> { calls.add("selected=${args[0]}"); Unit }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as IG7PensRepository
        val onboarding = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(G7PenOnboardingChecker::class.java)) { _, method, args ->
            if (method.name == "setUserStatus") { calls.add("status=${args[0]}"); Unit } else throw UnsupportedOperationException(method.name)
        } as G7PenOnboardingChecker
        val model = G7PensSetupIncompleteViewModel(pens, onboarding, G7PenNavigationResource(InsulinPenBrand.PelbeRa), BulkDataLoggerImpl2())
        model.navigationArgument.observeForever { }
        fun tap(action: (NavController) -> Unit): Pair<List<String>, Int?> {
            calls.clear()
            action(NavController(context))
            shadowOf(Looper.getMainLooper()).idle()
            return calls.toList() to model.navigationArgument.value?.destinationId
        }

        assertEquals(listOf("status=RUNNING") to ResourceProvider.actionFromG7pensSetupIncompleteToCustomizeYourPen, tap(model::goToFinishSetup))
        assertEquals(listOf("status=RUNNING") to ResourceProvider.actionFromG7pensSetupIncompleteToRemoveDeviceDialogFragment, tap(model::goToRemoveDevice))
        assertEquals(listOf("selected=null", "status=CANCELED") to NavigationViewModel.NAVIGATE_UP, tap(model::cancelDialog))
    }
}
