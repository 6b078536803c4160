/*
 * Calls ByteCounter.insulinTypeContent with the stored key, insulin type, enabled flag and default
 * flags when invoked with a composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

class InsulinTypeContentLambda5(val key: Int, val type: BtoInsulinType, val enabled: Boolean, val changedFlags: Int, val defaultFlags: Int) : Function2<Composer, Int, Unit> {


    override fun invoke(composer: Composer, changed: Int) {

        // The stored changed flags get their lowest bit set and pass through updateChangedFlags
        // before being handed on.
        ByteCounter.insulinTypeContent(key, type, enabled, composer, updateChangedFlags(changedFlags or 1), defaultFlags)

    }
}
