/*
 * Holds two composable slots and their animation settings, and its Content renders them through
 * AnimatedDualContent, passing each stored constructor value to the parameter of the same name
 * unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable

public class AnimatedDualContentLambda public constructor(
    private val first: @Composable (Any?) -> Unit,
    private val second: @Composable (Any?) -> Unit,
    private val fraction: Float,
    private val duration: Long, private val index: Int, private val onComplete: () -> Unit
) {
    @Composable
    public fun Content() {
        AnimatedDualContent(
            firstContent = first,
            secondContent = second,
            fraction = fraction,
            duration = duration,
            index = index,
            onComplete = onComplete
        )
    }
}
