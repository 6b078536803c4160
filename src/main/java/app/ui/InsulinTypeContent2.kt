/*
 * Stores the arguments of one insulin type item call so Compose can run that call again later with
 * the same values. The object is itself a function of a composer and an integer, and each
 * invocation passes the stored fields straight to InsulinTypeItem.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import kotlin.jvm.internal.Lambda

/**
 * Re-runs the insulin type item with the arguments it was first called with.
 */
class ConfigRecoImpl(
    @JvmField val presenter: InsulinSettingsPresenter,
    @JvmField val onClick: () -> Unit,
    @JvmField val index: Int,
    @JvmField val insulinType: BtoInsulinType,
    @JvmField val selected: Boolean,
    @JvmField val pickerState: InsulinTypePickerState,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changed flags get their lowest bit set before updateChangedFlags adjusts
        // them, while defaultFlags pass through unchanged.
        InsulinTypeItemKt.InsulinTypeItem(
            presenter,
            onClick,
            index,
            insulinType,
            selected,
            pickerState,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
