/*
 * Wraps the inputs of ControlsContent in a function of a Composer and an Int, so the composable
 * can be called again later with the same arguments. The invoke method passes on every stored
 * value, followed by the composer and flags built from changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags

class ControlsContentLambda(
    val state: State<*>,
    val onTap: () -> Any?,
    val onLongPress: () -> Any?,
    val onSelected: (Any?) -> Any?,
    val formatter: (Any?) -> Any?,
    val onValueChange: (Any?) -> Any?,
    val onClear: () -> Any?,
    val onDone: () -> Any?,
    val changed: Int
) : Function2<Composer, Int, Unit>
{
    override fun invoke(composer: Composer, recomposeChanged: Int)
    {
        // The recomposeChanged argument is ignored. The flags come only from the stored changed
        // value with its lowest bit set, passed through updateChangedFlags.
        ComposeScreens7.ControlsContent(
            state,
            onTap,
            onLongPress,
            onSelected,
            formatter,
            onValueChange,
            onClear,
            onDone,
            composer,
            updateChangedFlags((changed) or 1)
        )
    }
}
