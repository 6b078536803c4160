/*
 * Restart function that calls SpinnerUtils.Content again with the captured modifier, the captured
 * dirty value and refreshed change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that re-invokes the content with updated change flags.
 */
class ModifiedContentLambda5(
    val modifier: Modifier,
    val changed : Int,
    val dirty : Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer : Composer,
        force : Int,
    ) {
        // This expression sets the lowest bit of changed: 4 becomes 5, and 5 stays 5.
        SpinnerUtils.Content(modifier, composer, updateChangedFlags(changed + 1 - (changed and 1)), dirty)
    }
}
