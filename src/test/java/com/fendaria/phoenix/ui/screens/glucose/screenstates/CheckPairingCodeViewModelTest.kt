package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.DisplayState
import app.ui.PairingDisplayState
import app.ui.PairingTimedOutDisplayState
import com.fendaria.phoenix.R
import app.ui.UiStateBase
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Pairing troubleshooting, "check the pairing code": the screen shows the code being paired, also after the
 * search timed out, and no code in any other state; its edit hint is the express onboarding one when that is on.
 */
@RunWith(RobolectricTestRunner::class)
class CheckPairingCodeViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private class DisplayStates : IDisplayStateRepository {
        val state = MutableLiveData<UiStateBase>()
        override fun displayStateLiveData(): LiveData<UiStateBase> = state
        override suspend fun setDisplayState(displayState: UiStateBase) { state.value = displayState }
        override fun postDisplayState(displayState: UiStateBase) = state.postValue(displayState)
    }

    @Test
    fun theCodeShownIsTheOneBeingPairedAlsoAfterATimeOutAndNoneOtherwise() {
        val states = DisplayStates()
        val model = CheckPairingCodeViewModel(states, BulkDataLoggerImpl2(), GCSFeatureFlagRelay(), ResourceProvider(context))
        val codes = mutableListOf<String>()
        model.pairingCode.observeForever { codes.add(it) }

        states.state.value = PairingDisplayState("1234")
        states.state.value = PairingTimedOutDisplayState("5678")
        states.state.value = object : DisplayState() {}

        assertEquals(listOf("1234", "5678", ""), codes)
        assertEquals(context.getString(R.string.sensor_help_update_sensor_code), model.editSensorCodeText)
        val express = GCSFeatureFlagRelay().apply { isExpressOnboardingFeatureEnabled.value = true }
        assertEquals(
            context.getString(R.string.sensor_help_update_sensor_code_express),
            CheckPairingCodeViewModel(states, BulkDataLoggerImpl2(), express, ResourceProvider(context)).editSensorCodeText
        )
    }
}
