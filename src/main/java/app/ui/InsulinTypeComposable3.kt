/*
 * Calls ConnectionCard again with the index, insulin type and record captured at creation, so the
 * composition can restart that card.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class InsulinTypeComposable3(private val index: Int, private val insulinType: BtoInsulinType, private val record: ConfigRecord2, private val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument goes unused; the captured change flags get their lowest bit set
        // before updateChangedFlags adjusts them.
        ConnectionCardComposables.ConnectionCard(index, insulinType, record, composer, updateChangedFlags(changed or 1))
    }
}
