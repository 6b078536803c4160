package com.fendaria.phoenix.ui.screens

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.GlucoseThresholds
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After the settings are imported, with adjustable target ranges on, a user with no target range gets the
 * standard one, a stored range without its very low / very high levels gets them filled in, and a complete range
 * is left as it is.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsImportedViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /** What maybeSetDefaultTargetRangeSettings stores over [stored], or null when it stores nothing. */
    private fun storedOver(stored: TargetRangeSettings?, adjustable: Boolean = true): TargetRangeSettings? {
        var written: TargetRangeSettings? = null
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISettingsService::class.java)) { _, method, args ->
            when (method.name) {
                "getTargetRangeSettings" -> stored
                "setTargetRangeSettings" -> { written = args[0] as TargetRangeSettings; Unit }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ISettingsService
        val flags = GCSFeatureFlagRelay().apply { isAdjustableTargetRangeEnabled.value = adjustable }
        val model = SettingsImportedViewModel(
            BulkDataLoggerImpl2(), UserKeyValueRepository(KeyValueDAOWrapper(fake<KeyValueDAO> { throw UnsupportedOperationException(it) })),
            fake<OnBoardStateChecker> { throw UnsupportedOperationException(it) },
            ResourceProvider(ApplicationProvider.getApplicationContext<Context>()),
            fake<IG7PensRepository> { MutableLiveData(false) }, settings, flags
        )
        runBlocking { model.maybeSetDefaultTargetRangeSettings() }
        return written
    }

    @Test
    fun aMissingTargetRangeGetsTheStandardOneAndMissingLevelsAreFilledIn() {
        val own = TargetRangeSettings(listOf(TargetRange(Mgdl(80u), Mgdl(160u))), 70u, null, Mgdl(300u), 5L)

        assertEquals(
            TargetRangeSettings(
                listOf(TargetRange(GlucoseThresholds.DEFAULT_RANGE_LOW_MGDL, GlucoseThresholds.DEFAULT_RANGE_HIGH_MGDL, GlucoseThresholds.DEFAULT_RANGE_START_TIME)),
                null, GlucoseThresholds.VERY_LOW_MGDL, GlucoseThresholds.HIGH_MGDL, 0L
            ),
            storedOver(null)
        )
        assertEquals(own.copy(veryLow = GlucoseThresholds.VERY_LOW_MGDL), storedOver(own))
        assertEquals(own.copy(veryLow = Mgdl(60u), veryHigh = GlucoseThresholds.HIGH_MGDL), storedOver(own.copy(veryLow = Mgdl(60u), veryHigh = null)))
        assertNull(storedOver(own.copy(veryLow = Mgdl(60u))))
        assertNull(storedOver(null, adjustable = false))
    }
}
