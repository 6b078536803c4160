/*
 * Lays out a sticky header, a 1dp divider and a vertically scrolling body inside a
 * ConstraintLayout scope. Each box is placed by a constraints object built from another element's
 * reference or from density and the drag state. Each composition writes the tracker state, saves
 * the scope's helper hash, resets the scope, creates three fresh references and declares the
 * boxes. If the hash changed, the callback is scheduled after composition commits.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.MarkerAnnotation

/**
 * Holds the inputs for one ConstraintLayout content block, and calling the instance as a
 * composable performs the layout.
 */
@MarkerAnnotation
class DexStickyHeaderConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val animatedDivider: State<Color>,
    private val density: Density,
    private val anchoredDraggableState: AnchoredDraggableState<*>,
    private val shadowAnimation: State<Dp>,
    private val headerBackgroundColor: Color,
    private val scrollableContent: @Composable () -> Unit,
    private val headerContent: @Composable () -> Unit
) {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit

        // Read before reset so that the comparison at the end can tell whether this pass changed
        // the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()

        // All three references come from one call, so the divider constraints can point at the
        // header before the header box is declared.
        val (divider, scrollContent, header) = scope.createRefs()

        with(scope) {
            // Rebuilt only when the header reference changes, so the same constraints object
            // otherwise survives recomposition.
            val dividerConstraints = remember(header) { DividerConstraints(header) }
            Box(
                Modifier
                    .constrainAs(divider, dividerConstraints)
                    .background(animatedDivider.value)
                    .fillMaxWidth()
                    .height(1.dp),
            )

            val scrollBoxConstraints = remember(divider) { ScrollBoxConstraints(divider) }
            Box(
                Modifier.constrainAs(scrollContent, scrollBoxConstraints),
                contentAlignment = Alignment.TopStart,
            ) {
                // The scroll state is remembered at this position, so the scroll offset survives
                // recomposition.
                Column(
                    Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    scrollableContent.invoke()
                }
            }

            val headerConstraints = remember(density, anchoredDraggableState) {
                HeaderConstraints(density, anchoredDraggableState)
            }
            // Shadow comes before background and padding, so the shadow draws beneath the colored
            // area and the 16dp padding sits inside the header color. Reading shadowAnimation here
            // recomposes the header as the elevation animates.
            Box(
                Modifier
                    .constrainAs(header, headerConstraints)
                    .fillMaxWidth()
                    .shadow(elevation = shadowAnimation.value)
                    .background(headerBackgroundColor)
                    .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                headerContent()
            }
        }

        if (scope.helpersHashCode != helpersHashCode) {
            // Helpers changed, notify so they can re-render.
            SideEffect(onHelpersChanged)
        }
    }
}
