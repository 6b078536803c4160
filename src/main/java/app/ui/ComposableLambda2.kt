/*
 * Composable content: when the changed bits show nothing relevant changed and the composer can
 * skip, it skips its group; otherwise it renders DisplayUtils.arrayToString(composer, 0).
 */
package app.ui

import androidx.compose.runtime.Composer

object ComposableLambda2 : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DisplayUtils.arrayToString(composer, 0)
        }
        return Unit
    }
}
