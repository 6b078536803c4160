package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.cgmfoundation.unitofmeasure.Mmol
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The threshold pickers' collision rule: a low pick must stay the least gap (10 mg/dL, 0.6 mmol/L) below an enabled
 * high alert's threshold and is lowered to that value otherwise; a disabled alert never collides; in mmol/L the
 * values are compared and raised in tenths of mmol/L, and two picks differ only when they show differently.
 */
class ThresholdCheckResultTest {

    @After
    fun mgdl() = EgvUtil.setUsesMmol(false)

    @Test
    fun aLowPickIsLoweredBelowTheEnabledHighAlertByTheGap() {
        val high = AlertSetting(true, Mgdl(105u))
        assertEquals(ThresholdCheckResult(true, Mgdl(95u)), ThresholdCheckResult.forLow(Mgdl(100u), high))
        assertEquals(ThresholdCheckResult(false, Mgdl(95u)), ThresholdCheckResult.forLow(Mgdl(95u), high))
        assertEquals(ThresholdCheckResult(false, Mgdl(100u)), ThresholdCheckResult.forLow(Mgdl(100u), AlertSetting(false, Mgdl(105u))))
    }

    @Test
    fun inMmolAHighPickIsRaisedInTenthsAndPicksDifferOnlyWhenShownDifferently() {
        EgvUtil.setUsesMmol(true)
        val raised = ThresholdCheckResult.forHigh(Mgdl(110u), AlertSetting(true, Mgdl(101u)))
        assertEquals(listOf(true, Mmol(6.2)), listOf(raised.collides, EgvUtil.convertMgdlToMmol(raised.glucose)))
        assertEquals(false, ThresholdCheckResult.forHigh(Mgdl(112u), AlertSetting(true, Mgdl(101u))).collides)
        assertEquals(listOf(false, true), listOf(ThresholdCheckResult.valuesDiffer(Mgdl(99u), Mgdl(100u)), ThresholdCheckResult.valuesDiffer(Mgdl(100u), Mgdl(101u))))
    }
}
