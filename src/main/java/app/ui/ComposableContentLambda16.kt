/*
 * Captures the arguments of a PhotosScreens.show call and replays them each time it is invoked as
 * a (Composer, Int) function. Constructor arguments are kept in public fields and passed back in
 * declaration order with the supplied composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableContentLambda16(
    onDismiss: () -> Unit,
    title: String,
    message: String,
    buttonLabel: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onCancel: () -> Unit,
    onSettings: () -> Unit,
    changed: Int
) : (Composer, Int) -> Unit {
    @JvmField val onDismiss: () -> Unit = onDismiss
    @JvmField val title: String = title
    @JvmField val message: String = message
    @JvmField val buttonLabel: String = buttonLabel
    @JvmField val onPrimary: () -> Unit = onPrimary
    @JvmField val onSecondary: () -> Unit = onSecondary
    @JvmField val onCancel: () -> Unit = onCancel
    @JvmField val onSettings: () -> Unit = onSettings
    /**
     * Changed flags recorded for the captured call; invoke ORs in bit 1 before updateChangedFlags,
     * so a stored 4 is passed on as 5.
     */
    @JvmField val changed: Int = changed

    override fun invoke(composer: Composer, force: Int) {
        // Recomposes the screen with the captured arguments, marking the changed flags as forced
        PhotosScreens.show(
            onDismiss,
            title,
            message,
            buttonLabel,
            onPrimary,
            onSecondary,
            onCancel,
            onSettings,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
