/*
 * Re-runs the basal settings composable during recomposition, using the item, callback, index,
 * insulin type, enabled flag and config captured when this object was created.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

// Recompose lambda: calls BasalSettingsContent again with the captured changed flags, forced bit set.
class BasalSettingsContentLambda(private val itemInfo: ItemInfo, private val onClick: Function0<Unit>, private val index: Int, private val type: BtoInsulinType, private val isEnabled: Boolean, private val config: ConfigRecord2, private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * The Int that Compose passes in is ignored; the stored changed flags are reused instead.
     */
    override fun invoke(composer: Composer, unused: Int) {
        BasalSettingsContent(itemInfo, onClick, index, type, isEnabled, config, composer, updateChangedFlags(changed or 1))
    }
}
