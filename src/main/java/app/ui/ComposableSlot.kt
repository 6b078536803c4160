/*
 * Provides a composable body that shows ComposableContent with new helper objects on each call,
 * along with two no-op callbacks.
 */
package app.ui

import androidx.compose.runtime.Composer

object ComposableSlot : Function2<Composer, Int, Unit> {
    // No-op callback bodies.
    @JvmStatic
    fun emptyAction(): Unit = Unit

    @JvmStatic
    fun ignoreEvent(event: ContentEvent): Unit = Unit

    override public fun invoke(
        targetComposer: Composer,
        targetChanged: Int
    ) {
        // Skips only when the masked flags equal 2 and the composer allows skipping. For example,
        // targetChanged 2 while skipping jumps to the group end.
        if (((targetChanged and 11) != 2 || !targetComposer.skipping)) {
            ComposableContent.show(
                ValueSupplier8(),
                SingleArgLambda(),
                targetComposer,
                54
            )
        } else {
            targetComposer.skipToGroupEnd()
        }
    }
}
