/*
 * Maps insulin action type ordinals to switch case numbers: fast acting goes to 1 and long acting
 * goes to 2.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

class InsulinActionMapping {
    companion object {
        @JvmField
        val `$SwitchMap$com$fendaria$coresdk$cgmkit$persistence$model$InsulinActionType`: IntArray

        init {
            // The array is sized to every constant, so any unlisted type keeps 0, which matches no
            // case.
            val mapping = IntArray(InsulinActionType.values().size)
            // A constant missing at runtime is left unmapped
            try {
                mapping[InsulinActionType.FAST_ACTING.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[InsulinActionType.LONG_ACTING.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            `$SwitchMap$com$fendaria$coresdk$cgmkit$persistence$model$InsulinActionType` = mapping
        }
    }
}
