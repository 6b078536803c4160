/*
 * Renders a ConstraintLayout body made of three children: a 1 dp divider, a vertically scrolling
 * content column and a header box with an animated shadow. Each child is placed by constraints
 * built from another child's reference. Because the class is itself a composable lambda, invoking
 * it first writes the content tracker, sets the composition source and resets the scope, and only
 * then creates refs and emits children. A SideEffect passes the scope, start, end and channel to
 * layoutSideEffect after each applied composition.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import app.ui.MarkerAnnotation

import kotlinx.coroutines.channels.Channel

@MarkerAnnotation
class DexStickyHeaderConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val animatedDivider: State<Color>,
    private val density: Density,
    private val anchoredDraggableState: AnchoredDraggableState<*>,
    private val shadowAnimation: State<Dp>,
    private val headerBackgroundColor: Color,
    private val scrollableContent: @Composable () -> Unit,
    private val headerContent: @Composable () -> Unit,
) : @Composable () -> Unit {
    @MarkerAnnotation
    @Composable
    override fun invoke() {
        val contentToken = contentTracker
        // The stored value is always Unit, so this assignment exists only to write the tracker
        // state on every invocation.
        contentToken.value = Unit
        // Only an Unknown source becomes Content, and any source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The reset has to come before createRefs so that this pass builds its references on a
        // cleared scope.
        scope.reset()
        // The refs are destructured in creation order, so the divider can be constrained against
        // headerRef even though the header is emitted last.
        val (dividerRef, contentRef, headerRef) = scope.createRefs()

        // The divider's color is read from animatedDivider here, so each animation frame
        // recomposes it.
        Box(
            with(scope) {
                Modifier
                    .constrainAs(dividerRef, dividerConstraints(headerRef))
                    .background(animatedDivider.value)
                    .fillMaxWidth()
                    .height(1.dp)
            },
        )

        Box(
            modifier = with(scope) {
                Modifier.constrainAs(contentRef, sectionConstraints(dividerRef))
            },
            contentAlignment = Alignment.TopStart,
        ) {
            // The scroll state is remembered, so the scroll position survives recomposition.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                scrollableContent()
            }
        }

        // The header is emitted last, so it draws over the divider and content wherever they
        // overlap, and its padding sits inside the background.
        Box(
            modifier = with(scope) {
                Modifier
                    .constrainAs(headerRef, headerConstraints(density, anchoredDraggableState))
                    .fillMaxWidth()
                    .shadow(shadowAnimation.value)
                    .background(headerBackgroundColor)
                    .padding(16.dp)
            },
            contentAlignment = Alignment.Center,
        ) {
            headerContent()
        }

        SideEffect(layoutSideEffect(scope, start, end, channel))
    }
}
