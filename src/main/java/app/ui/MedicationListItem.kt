/*
 * Renders one row of a lazy list of medication events. The item at the given index becomes a list
 * row whose title is the brand name and whose subtitle combines a delivery-type label and the
 * dose. Tapping the row passes that event to the click callback. Every index must hold a
 * MedicationDisplayableEvent, or the cast fails.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType

class MedicationListItem(events: List<DisplayableEvent>, config: ConfigValues, onClick: (DisplayableEvent) -> Unit) :
    @Composable (LazyItemScope, Int) -> Unit {
    private val events: List<DisplayableEvent>
    private val config: ConfigValues
    private val onClick: (DisplayableEvent) -> Unit

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val event: DisplayableEvent.MedicationDisplayableEvent =
            events[index] as DisplayableEvent.MedicationDisplayableEvent
        // Subtitle: delivery type label, then the dose if there is one
        val medicationContext = StringBuilder()
        val deliveryType: MedicationDeliveryType? = event.deliveryType
        val deliveryText: String? = if (deliveryType != null) deliveryLabel(deliveryType, config) else null
        // A null or empty dose leaves the subtitle as the delivery label alone, or as an empty
        // string when there is no delivery type either.
        val isDoseEmpty: Boolean = event.dose == null || event.dose!!.length == 0
        // The match ignores case and tests the singular unit first, so a dose containing both
        // strings takes the singular branch. When neither matches, the dose text is shown as it
        // is.
        val displayableDose: String = if (event.dose != null && event.dose!!.contains(config.unit, true)
        ) config.unit else if (event.dose != null && event.dose!!.contains(config.unitPlural, true)
        ) config.unitPlural else event.dose ?: ""
        if (deliveryText != null) {
            medicationContext.append(deliveryText)
            if (!isDoseEmpty) {
                medicationContext.append("")
                medicationContext.append(displayableDose)
            }
        } else if (!isDoseEmpty) {
            medicationContext.append(displayableDose)
        }
        val item = event.brandName
        // The brand name is both title and content description. The row callback ignores the
        // string it receives and passes on the captured event instead.
        DexList(
            startListData = StartListData.DefaultStartList(item, medicationContext.toString()),
            endListData = EndListData.Empty(),
            contentDescription = event.brandName,
            onRowClicked = object : (String?) -> Unit {
                override fun invoke(`value`: String?) {
                    onClick.invoke(event)
                }
            }
        )
    }

    init {
        this.events = events
        this.config = config
        this.onClick = onClick
    }
}
