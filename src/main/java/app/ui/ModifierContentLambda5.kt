/*
 * Restart callback for the AppNavigation composable: each call re-runs it with the stored
 * arguments, the given Composer and the saved changed flags with bit 0 set, ignoring param1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

public class ModifierContentLambda5(
    val modifier: Modifier,
    val navigateCallback: () -> Unit,
    val changed: Int,
    val default: Int
) : (Composer, Int) -> Unit {
    public override operator fun invoke(
        param0: Composer,
        param1: Int
    ) {
        AppNavigation(modifier, navigateCallback, param0, updateChangedFlags(changed or 1), default)
    }

}
