/*
 * Composes the insulin-type selector preset to GLARGINE_U300, creating new InsulinTypeOnSelect and
 * MappingFunction3 instances on each composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

/** Insulin-type selector content with no-op callbacks. */
object InsulinTypeContentLambda2 {
    fun noOp() = Unit

    /**
     * Accepts a StabilityConstants2 and ignores it.
     */
    operator fun invoke(target: StabilityConstants2) = Unit

    @Composable
    operator fun invoke() {
        SensorScreens.insulinTypeSelector(
            BtoInsulinType.GLARGINE_U300,
            5,
            InsulinTypeOnSelect(),
            MappingFunction3(),
        )
    }
}
