package app.ui

import androidx.compose.runtime.Composer

/**
 * Composable content that renders its children unless the composer can skip this group.
 */
object ComposableContentLambda : (Composer, Int) -> Unit {
    @JvmStatic
    fun noOpAction(): Unit = Unit

    @JvmStatic
    fun noOpCallback(): Unit = Unit

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when no inputs changed and the composer allows skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ContentRenderer.renderWith(ChildSupplierAdapter(), DefaultProvider2(), composer, 54)
        }
    }
}
