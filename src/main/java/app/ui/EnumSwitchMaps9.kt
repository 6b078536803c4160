/*
 * Builds three lookup tables, one per enum, each indexed by a constant's ordinal and holding that
 * constant's branch number, counting from 1 in the order listed. Each assignment has its own try,
 * so a NoSuchFieldError for one constant skips only that slot and the rest still fill. The tables
 * are filled once, when the object is first initialized, and after that they are only read.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.glucose.model.TrendGraphTimeInterval
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

/**
 * EnumSwitchMaps9 - ordinal-to-branch tables used by switches over these enums.
 *
 * A constant missing at runtime leaves its slot at 0.
 */
object EnumSwitchMaps9 {
    /**
     * Sized from values().size so every ordinal is a valid index. For example, SIX_HOUR reads 2
     * whatever its ordinal is.
     */
    @JvmField
    val trendGraphTimeInterval: IntArray = IntArray(TrendGraphTimeInterval.values().size).apply {
        try {
            this[TrendGraphTimeInterval.THREE_HOUR.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            this[TrendGraphTimeInterval.SIX_HOUR.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            this[TrendGraphTimeInterval.TWELVE_HOUR.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            this[TrendGraphTimeInterval.TWENTYFOUR_HOUR.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
    }

    /**
     * NONE maps to 1, IN_PROGRESS to 2 and NOT_USED to 3; any other constant reads 0.
     */
    @JvmField
    val calibrationState: IntArray = IntArray(CalibrationState.values().size).apply {
        try {
            this[CalibrationState.NONE.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            this[CalibrationState.IN_PROGRESS.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            this[CalibrationState.NOT_USED.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
    }

    /**
     * FAST_ACTING maps to 1, LONG_ACTING to 2 and PREMIX to 3.
     */
    @JvmField
    val insulinActionType: IntArray = IntArray(InsulinActionType.values().size).apply {
        try {
            this[InsulinActionType.FAST_ACTING.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            this[InsulinActionType.LONG_ACTING.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            this[InsulinActionType.PREMIX.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
    }
}
