/*
 * Adapts the fragment's dialog content to a Composer-and-flags function; the suppression lets it
 * reach Compose runtime internals such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsDialogFragment

// Recomposes the fragment's dialog content with the captured changed flags
class G7FindSpotDialogContentLambda(
    private val fragment: G7PensFindSpotInstructionsDialogFragment,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * ORs 1 into the captured flags and ignores the passed Int.
     */
    override fun invoke(c: Composer, i: Int) =
        fragment.DialogContent(c, updateChangedFlags(changedFlags or 1))
}
