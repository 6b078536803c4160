/*
 * Captures the arguments of one BtoEventsSection call, so Compose can run it again as a (Composer,
 * Int) restart lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

class BtoEventsSectionLambda(
    val current: ItemInfo,
    val insulinType: BtoInsulinType,
    val previous: ItemInfo?,
    val count: Int?,
    val config: ConfigRecord,
    val changed: Int
)
    : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changedArg: Int) {
            // Re-runs the section with the stored values. It sets the lowest bit of the stored
            // changed mask before updateChangedFlags adjusts it.
            BtoEventsCardScreens.BtoEventsSection(
                current,
                insulinType,
                previous,
                count,
                config,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
