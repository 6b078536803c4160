/*
 * Composes DexPolarisUITheme around a stored singleton lambda inside a restart group, then
 * registers a new instance of itself, built from the computed flags, as that group's recompose
 * scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import kotlin.jvm.internal.Lambda

class ThemePreviewLambda7(val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit>
{
    override fun invoke(composer: Composer, recomposeChanged: Int)
    {
        val dirty: Int = updateChangedFlags(changed or 1)
        val group: Composer = composer.startRestartGroup(1042311759)
        // Composition of the body is skipped only when no dirty flags remain and the composer
        // reports that it is skipping.
        if (dirty == 0 && group.skipping) {
            group.skipToGroupEnd()
        } else {
            // Passes the composer as the current group, so the theme content belongs to this
            // restart group.
            DexPolarisUITheme(null, false, false, `ComposableSingletons$ThemePreviewKt`.INSTANCE.`getLambda-1$app_release`(), group, 3072, 7)
        }
        // Re-run this block with the same flags when the group is recomposed
        group.endRestartGroup()?.updateScope(ThemePreviewLambda7(dirty))
    }
}
