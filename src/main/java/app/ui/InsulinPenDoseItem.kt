// updateChangedFlags is only published for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/** Lambda delegate that invokes [InsulinPenDoseContent] again with captured arguments. */
class InsulinPenDoseItem(
    val modifier: Modifier,
    val event: DisplayableEvent.InsulinPenDoseDisplayableEvent,
    val strings: ConnectionStrings,
    val enabled: Boolean,
    val labelText: String,
    val valueText: String,
    val onClick: (DisplayableEvent) -> Unit,
    val displayNameUseCase: GetNovoMedicationDisplayNameLocalizationUseCase,
    val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Re-runs InsulinPenDoseContent with the values captured at construction and the composer it
     * is given. The incoming Int is ignored. The stored flags are used instead, with bit 0 set by
     * "or 1" and then passed through updateChangedFlags, so each repeated call carries the same
     * change information rather than the caller's.
     */
    override fun invoke(composer: Composer, ignored: Int) = InsulinPenDoseContent(modifier, event, strings, enabled, labelText, valueText, onClick, displayNameUseCase, composer, updateChangedFlags(flags or 1))
}
