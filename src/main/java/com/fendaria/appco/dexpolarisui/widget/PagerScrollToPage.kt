/*
 * Animates a pager to a fixed page index with a spring, running as a suspend function inside the
 * coroutine scope the caller passes in.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import app.ui.MarkerAnnotation
import kotlinx.coroutines.CoroutineScope

@MarkerAnnotation
internal class PagerScrollToPage(
    private val pagerState: PagerState,
    private val index: Int,
) : (suspend (CoroutineScope) -> Unit) {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.run {
            // Low damping ratio and stiffness give a slow, bouncy scroll
            val spec = spring<Float>(dampingRatio = 0.1f, stiffness = 100.0f)

            // Suspends until the spring animation ends; an offset fraction of 0 lands the target
            // page flush rather than part-scrolled.
            pagerState.animateScrollToPage(
                page = index,
                pageOffsetFraction = 0.0f,
                animationSpec = spec,
            )
        }
    }
}
