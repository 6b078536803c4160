/*
 * Holds the arguments of one insulin type chip and replays them into
 * BtoEventsCardScreens.InsulinTypeContent whenever Compose runs this block again. The suppression
 * lets the file call runtime members that are not normally visible, such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Recomposition block that re-invokes the insulin type content with the captured arguments.
 */
class InsulinTypeContentLambda(
    private val state: BtoEventsTextState,
    private val onClick: () -> Unit,
    private val index: Int,
    private val insulinType: BtoInsulinType,
    private val enabled: Boolean,
    private val config: ChipConfig,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The changed value passed in is not used; the flags always come from the stored changedFlags.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // ORing 1 sets the lowest bit of the stored flags (0b0110 becomes 0b0111) before
        // updateChangedFlags adjusts them, while extraFlags pass through as stored and the
        // caller's composer is forwarded as ip.
        BtoEventsCardScreens.InsulinTypeContent(
            state = state,
            onClick = onClick,
            index = index,
            insulinType = insulinType,
            enabled = enabled,
            config = config,
            ip = composer,
            changed = updateChangedFlags(changedFlags or 0b1),
            extraFlags = this.extraFlags,
        )
    }
}
