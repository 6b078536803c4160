package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * Content of a navigation destination that shows [AllowNotificationsScreen].
 */
public class AnimatedEntryContent2(
    public val enabled: Boolean,
    public val onBackClick: () -> Unit,
    public val onContinue: () -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // No modifier is passed; default mask 8 marks the fourth argument as defaulted.
        AllowNotificationsScreen(
            enabled,
            onBackClick,
            onContinue,
            null,
            composer,
            0,
            8,
        )
    }
}
