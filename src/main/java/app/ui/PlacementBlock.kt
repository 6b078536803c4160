/*
 * Singleton placement-scope callback whose invoke places nothing and returns immediately.
 */
package app.ui

object PlacementBlock : kotlin.jvm.functions.Function1<androidx.compose.ui.layout.Placeable.PlacementScope, kotlin.Unit> {
    override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) { }
}
