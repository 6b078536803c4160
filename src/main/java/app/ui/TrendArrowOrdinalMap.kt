/*
 * Builds a table that maps each TrendArrow ordinal to a case number from 1 to 8, so a when over
 * TrendArrow can switch on plain integers; slots never assigned stay 0.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow

class TrendArrowOrdinalMap {
    companion object {
        @JvmField
        val `$SwitchMap$com$fendaria$cgmfoundation$systemstate$txsessionstate$TrendArrow`: IntArray

        init {
            // The table is sized by the enum's constant count, so every ordinal has a slot.
            val ordinals = IntArray(TrendArrow.values().size)
            // Each store is guarded, so if a constant is missing from TrendArrow at run time, its
            // slot stays 0 instead of class initialization failing.
            try {
                ordinals[TrendArrow.DoubleDown.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                ordinals[TrendArrow.SingleDown.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                ordinals[TrendArrow.FortyFiveDown.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                ordinals[TrendArrow.Flat.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                ordinals[TrendArrow.FortyFiveUp.ordinal] = 5
            } catch (e: NoSuchFieldError) {
            }
            try {
                ordinals[TrendArrow.SingleUp.ordinal] = 6
            } catch (e: NoSuchFieldError) {
            }
            try {
                ordinals[TrendArrow.DoubleUp.ordinal] = 7
            } catch (e: NoSuchFieldError) {
            }
            try {
                ordinals[TrendArrow.None.ordinal] = 8
            } catch (e: NoSuchFieldError) {
            }
            // The table is published only once filled; for example, FortyFiveDown's slot reads 3
            // and None's reads 8.
            `$SwitchMap$com$fendaria$cgmfoundation$systemstate$txsessionstate$TrendArrow` = ordinals
        }
    }
}
