/*
 * Pairs fast- and long-acting dose amounts and exposes them as a two-entry map keyed by
 * InsulinType.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinType
import kotlin.collections.mapOf

data class InsulinDoses(val fastActing: Double, val longActing: Double) {
    fun asMap(): Map<InsulinType, Double> = mapOf(
        InsulinType.FAST_ACTING to fastActing,
        InsulinType.LONG_ACTING to longActing,
    )

}
