package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.DisplayState
import app.ui.PairingDisplayState
import app.ui.TextFlag
import app.ui.UiStateBase
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Editing the pairing code: the dialog keeps showing the last code a display state carried while later
 * states carry none, and confirming cancels the pairing in progress and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class EditPairingCodeDialogViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private class DisplayStates : IDisplayStateRepository {
        val state = MutableLiveData<UiStateBase>()
        override fun displayStateLiveData(): LiveData<UiStateBase> = state
        override suspend fun setDisplayState(displayState: UiStateBase) { state.value = displayState }
        override fun postDisplayState(displayState: UiStateBase) = state.postValue(displayState)
    }

    @Test
    fun theLastCodeStaysShownAndConfirmingCancelsThePairing() {
        val calls = mutableListOf<String>()
        val sender = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICgmCoreEventSender::class.java)) { _, method, _ ->
            calls.add(method.name)
            Unit
        } as ICgmCoreEventSender
        val states = DisplayStates()
        val model = EditPairingCodeDialogViewModel(states, sender, BulkDataLoggerImpl2(), GCSFeatureFlagRelay())
        val codes = mutableListOf<String>()
        model.pairingCode.observeForever { codes.add(it) }

        states.state.value = PairingDisplayState("1234")
        states.state.value = object : DisplayState() {}
        states.state.value = TextFlag("5678")
        states.state.value = object : DisplayState() {}
        assertEquals(listOf("1234", "1234", "5678", "5678"), codes)

        model.onConfirmClicked(View(context), NavController(context))
        for (wait in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.dismissDialog.value == true) break
            Thread.sleep(50)
        }
        assertEquals(listOf("cancelPairing"), calls)
        assertEquals(true, model.dismissDialog.value)
    }
}
