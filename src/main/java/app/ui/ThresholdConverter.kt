/*
 * Converts glucose alert thresholds held as Mgdl to integer picker step indexes and back again.
 * Each threshold kind (high, low, rising/falling) has a pair of methods. The steps method
 * subtracts that kind's minimum and divides by its step size, and the fromSteps method adds steps
 * times that size back. EgvUtil.usesMmol() chooses mmol/L or mg/dL sizes, so both methods of a
 * pair must see the same setting.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.cgmfoundation.unitofmeasure.Mmol
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel
import kotlin.math.roundToInt

/** Converts alert thresholds to picker steps and back, in the user's glucose unit. */
class ThresholdConverter {
  /**
   * A null value counts as zero, which falls below the minimum and yields step 0.
   */
  fun highSteps(mgdl: Mgdl?, constrain: Boolean = true): Int {
    val calc = if (EgvUtil.usesMmol()) {
      val value = if (mgdl == AlertDefaults.altHighMgdl()) AlertDefaults.altHighMgdl().toMmol().value else mgdl?.toMmol()?.value ?: 0.0
      (value - AlertSettingsThresholdViewModel.HIGH_MIN_MMOL.value) / 0.1
    } else {
      ((mgdl?.valueInMgdl?.toDouble() ?: 0.0) - AlertSettingsThresholdViewModel.HIGH_MIN_MGDL.valueInMgdl.toDouble()) / 10.0
    }
    // Values below the minimum clamp to 0. Otherwise roundToInt applies, so 35 mg/dL above the
    // minimum gives 3.5 and then 4.
    val value1 = if(calc<0.0) 0 else calc.roundToInt()
    return value1
  }

  fun highFromSteps(steps: Int): Mgdl {
    return if (EgvUtil.usesMmol()) {
      val value = AlertSettingsThresholdViewModel.HIGH_MIN_MMOL.value + (steps * 0.1)
      Mmol(value).toMgdl()
    } else {
      // toUInt drops any fraction, and each step is 10 mg/dL.
      val value = (AlertSettingsThresholdViewModel.HIGH_MIN_MGDL.valueInMgdl.toDouble() + (steps * 10.0)).toUInt()
      Mgdl(value)
    }
  }

  /**
   * Low steps are 5 mg/dL or 0.1 mmol/L, and null or below-minimum values clamp to 0.
   */
  fun lowSteps(mgdl: Mgdl?): Int {
    val calc = if (EgvUtil.usesMmol()) {
      ((mgdl?.toMmol()?.value ?:0.0) - AlertSettingsThresholdViewModel.LOW_MIN_MMOL.value) / 0.1
    } else {
      ((mgdl?.valueInMgdl?.toDouble()?:0.0) - AlertSettingsThresholdViewModel.LOW_MIN_MGDL.valueInMgdl.toDouble()) / 5.0
    }

    val value = if(calc<0.0) 0 else calc.roundToInt()
    return value
  }

  fun lowFromSteps(steps: Int): Mgdl {
    return if (EgvUtil.usesMmol()) {
      val value = AlertSettingsThresholdViewModel.LOW_MIN_MMOL.value + (steps * 0.1)
      Mmol(value).toMgdl()
    } else {
      val value = (AlertSettingsThresholdViewModel.LOW_MIN_MGDL.valueInMgdl.toDouble() + (steps * 5.0)).toUInt()
      Mgdl(value)
    }
  }

  /**
   * Nothing clamps here, so a value below the minimum, or null, gives a negative step.
   */
  fun risingFallingSteps(mgdl: Mgdl?):Int {
    val calc = if (EgvUtil.usesMmol()) {
      ((mgdl?.toMmol()?.value?:0.0) - AlertSettingsThresholdViewModel.RISING_FALLING_MIN_MMOL.value) / 0.5
    } else {
      ((mgdl?.valueInMgdl?.toDouble()?:0.0) - AlertSettingsThresholdViewModel.RISING_FALLING_MIN_MGDL.valueInMgdl.toDouble()) / 10.0
    }
    return calc.roundToInt()
  }

  fun risingFallingFromSteps(steps: Int): Mgdl {
    return if (EgvUtil.usesMmol()) {
      // The 0.5 mmol/L step is turned into mg/dL before multiplying, then truncated to whole mg/dL
      // and added to the converted minimum.
      val incrementValue: UInt = (steps * Mmol(0.5).toMgdl().valueInMgdl.toDouble()).toUInt()
      val value = Mgdl(Mmol(AlertSettingsThresholdViewModel.RISING_FALLING_MIN_MMOL.value).toMgdl().valueInMgdl +  incrementValue)
      value
    } else {
      val value =Mgdl( (AlertSettingsThresholdViewModel.RISING_FALLING_MIN_MGDL.valueInMgdl.toDouble() + (steps * 10.0)).toUInt())
      value
    }
  }

  /**
   * Returns the upper limit in mg/dL for either unit.
   */
  fun highMax(): Mgdl =
    if (EgvUtil.usesMmol()) AlertSettingsThresholdViewModel.HIGH_MAX_MMOL.toMgdl()
    else AlertSettingsThresholdViewModel.HIGH_MAX_MGDL

  fun lowMax(): Mgdl =
    if (EgvUtil.usesMmol()) AlertSettingsThresholdViewModel.LOW_MAX_MMOL.toMgdl()
    else AlertSettingsThresholdViewModel.LOW_MAX_MGDL
}
