package com.fendaria.dexcomone.ui.acm

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.BulkDataLoggerImpl2
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.EnvironmentValidity
import com.fendaria.dexcomone.persistence.AppCompatRepository.AcmDisplayState
import com.fendaria.dexcomone.persistence.IAppCompatRepository
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app-compatibility screen: an unsupported environment blocks the app and offers the update, a warning
 * lets the user continue, and a check that failed shows the retry screen without a way on.
 */
@RunWith(RobolectricTestRunner::class)
class AcmViewModelTest {

    private class Compatibility(var state: AcmDisplayState) : IAppCompatRepository {
        override val acmState: LiveData<AcmDisplayState> = MutableLiveData(state)
        override suspend fun checkCompatibility() = state
        override suspend fun acknowledgeMessage(resultId: UUID) = Unit
    }

    /** (update button, more info link, continue button, retry screen) after checking [state]. */
    private fun screenFor(state: AcmDisplayState): List<Boolean?> {
        val model = AcmViewModel(Compatibility(state), BulkDataLoggerImpl2())
        runBlocking { model.checkAppCompat() }
        shadowOf(Looper.getMainLooper()).idle()
        return listOf(model.updateAppButtonVisible.value, model.moreInfoLinkVisible.value,
            model.continueToAppButtonVisible.value, model.retryScreenVisible.value)
    }

    @Test
    fun anUnsupportedAppIsBlockedAWarningLetsTheUserOnAndAFailedCheckOffersARetry() {
        val unsupported = AcmDisplayState(isError = false, environmentId = "e", festivalMessage = "update",
            environmentValidity = EnvironmentValidity.INVALID_UNSUPPORTED_ENVIRONMENT, appStoreUrl = "market://app")
        val warning = AcmDisplayState(isError = false, environmentId = "e", festivalMessage = "heads up",
            environmentValidity = EnvironmentValidity.VALID_ENVIRONMENT_WARN, moreInfoUrl = "https://info")
        val failed = AcmDisplayState(isError = true, environmentId = "", errorMessage = "offline")

        assertEquals(listOf(true, false, false, false), screenFor(unsupported))
        assertEquals(listOf(false, true, true, false), screenFor(warning))
        assertEquals(listOf(false, false, false, true), screenFor(failed))
    }
}
