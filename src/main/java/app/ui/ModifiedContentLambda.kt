/*
 * Keeps the arguments of a TitleBlock call so Compose can call it again as a two-argument
 * composable lambda; the file-wide suppression gives access to the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Restarts TitleBlock with the arguments of the scope that is being recomposed.
class ModifiedContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val connectionStrings: ConnectionStrings,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) :
Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Setting the lowest bit of the saved flags marks the repeated call as forced before
        // updateChangedFlags adjusts them.
        TitleBlock.Show(modifier, connectionStrings, composer, updateChangedFlags(changed or 1), defaults)
    }

}
