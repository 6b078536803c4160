/*
 * Fills a lazy list with one composable item per medication period in the onboarding config. Each
 * invocation sorts the periods, then registers items whose content gets the sorted list with the
 * passed action, provider and callbacks.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig

class MedicationPeriodListBuilder(
    val config: G7PenOnBoardingConfig,
    val itemAction: Function2<*, *, *>,
    val medicationProvider: INovoPenMedicationProvider,
    val itemCallback: Function1<*, *>,
    val itemListener: Function1<*, *>,
) : Function1<LazyListScope, Unit> {
    /**
     * Keys are passed as null, so Compose keys each item by its position.
     */
    override fun invoke(scope: LazyListScope) {
        // sortedWith returns a new list, so the config's order is left unchanged; an empty list
        // gives no items.
        val list = config.medicationPeriodStateList.sortedWith(ValueComparator9())
        // One lazy item per medication period, in sorted order
        scope.items(
            list.size,
            null,
            ListItemAccessor(list),
            composableLambdaInstance(
                -1091073711,
                true,
                MedicationPeriodItemContent(list, list, itemAction, medicationProvider, itemCallback, itemListener)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
