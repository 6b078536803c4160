// updateChangedFlags is a Compose compiler entry point that may not be visible from source.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Captures a grid screen's arguments so that PairSensorScreens.decodeMessage can be called again
 * later with only a composer.
 */
class GridContentLambda(
    val items: List<*>,
    val context: Context,
    val selectedIndex: Int,
    val onSelect: (Int) -> Unit,
    val itemContent: @Composable (Any, android.content.Context) -> Unit,
    val settings: TargetRangeState2,
    val callbacks: ScreenCallbacks,
    val changed: Int,
) : (Composer?, Int) -> Unit {

    /**
     * The incoming changed1 argument is not used; the mask captured at construction drives the
     * call.
     */
    override fun invoke(composer: Composer?, changed1: Int) {
        val items = items
        val context = context
        val selectedIndex = selectedIndex
        val onSelect = onSelect
        val itemContent = itemContent
        val settings = settings
        val callbacks = callbacks
        val changed = changed

        // ORs 1 into the captured mask before updateChangedFlags, so the low bit is always set on
        // the replayed call.
        PairSensorScreens.decodeMessage(
            items,
            context,
            selectedIndex,
            onSelect,
            itemContent,
            settings,
            callbacks,
            composer,
            updateChangedFlags(changed or 1),
        )
    }

    // Selector-based entry point; runs the content only for the matching selector.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // On the matching remainder this returns Unit after invoking, and otherwise null; args
        // must hold a Composer or null followed by an Int, or the casts throw.
        return if (selector % (0xbe4e639f.toInt() xor DispatchSeed.value()) == 5816) {
            invoke(args[0] as Composer?, args[1] as Int)
        } else {
            null
        }
    }
}
