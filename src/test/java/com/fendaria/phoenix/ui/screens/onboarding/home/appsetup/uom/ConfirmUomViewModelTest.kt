package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.StringIds
import app.ui.BulkDataLoggerImpl2
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Confirming the unit of measure in app setup: the screen offers to change to the other unit than the one
 * the app uses now.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmUomViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun resetUnits() = EgvUtil.setUsesMmol(false)

    @Test
    fun theHeaderOffersTheOtherUnit() {
        EgvUtil.setUsesMmol(true)
        assertEquals(context.getString(StringIds.changeUomToMgdText), ConfirmUomViewModel(ResourceProvider(context), BulkDataLoggerImpl2()).textForHeader)

        EgvUtil.setUsesMmol(false)
        assertEquals(context.getString(StringIds.changeUoMToMmolText), ConfirmUomViewModel(ResourceProvider(context), BulkDataLoggerImpl2()).textForHeader)
    }
}
