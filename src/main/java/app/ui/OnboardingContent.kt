/*
 * Serves as a composable body that shows a ConfirmDialog built from newly created callback
 * objects. It also offers static helpers that do nothing and return Unit.
 */
package app.ui

import androidx.compose.runtime.Composer

object OnboardingContent : Function2<Composer, Int, Unit> {
    @JvmStatic
    fun ignoreFlag(flag: Boolean): Unit = Unit

    @JvmStatic
    fun emptyAction(): Unit = Unit

    @JvmStatic
    fun emptyCallback(): Unit = Unit

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group when the changed bits masked with 0xb equal 2 and the composer allows
        // skipping. Otherwise it emits the dialog again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ConfirmDialog(
                ValueSupplier4(),
                ZeroArgFunction(),
                BooleanFunction(),
                composer,
                438,
            )
        }
    }
}
