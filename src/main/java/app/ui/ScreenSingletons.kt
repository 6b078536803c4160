package app.ui

import androidx.compose.runtime.Composer

/**
 * Composable lambda that renders the reports preview, together with no-op callbacks.
 */
object ScreenSingletons : Function2<Composer?, Int, Unit> {
    @JvmStatic
    operator fun invoke(p0: StabilityConstants2) {
        Unit
    }

    @JvmStatic
    fun emptyAction(): Unit = Unit

    @JvmStatic
    fun emptyCallback(): Unit = Unit

    override fun invoke(p1: Composer?, p2: Int) {
        if ((p2 and 11) == 2 && p1!!.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Render the reports preview
            ReportsScreens.ReportsPreview(
                ZeroArgSupplier2(),
                ConstantFunction(),
                MappingFunction(),
                p1,
                438
            )
        }
    }
}
