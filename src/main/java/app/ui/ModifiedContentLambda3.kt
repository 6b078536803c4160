/*
 * Function object that Compose invokes to call Content with a stored modifier and stored flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ModifiedContentLambda3(
    val modifier: Modifier,
    val changed: Int,
    val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composable: Composer,
        unchanged: Int,
    ) {
        // The incoming flag argument is ignored, and the lowest bit is set on the stored changed
        // flags before they are passed on.
        Content(modifier, composable, updateChangedFlags(changed or 1), default)
    }
}
