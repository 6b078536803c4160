/*
 * Suspend function object that ignores its scope and snaps the fade state's alpha to 1f.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class SnapAnimationLambda(private val fadePainterState: FadePainterState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fadePainterState.alpha.snapTo(1f)
    }
}
