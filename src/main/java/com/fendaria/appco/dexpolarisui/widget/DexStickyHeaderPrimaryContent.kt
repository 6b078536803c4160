/*
 * Draws a scrollable column beneath a header that stays pinned at the top, inside a
 * ConstraintLayout scope supplied by the caller. The header measures its own height into
 * headerHeight. The column reads that value back as a leading spacer, so the content starts below
 * the header while still scrolling underneath it. Once the column scrolls, the header turns opaque
 * and a 1 dp divider fades in under it. After each successful composition, a Unit goes to the
 * channel, but only when both start and end hold values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import kotlinx.coroutines.channels.Channel

@MarkerAnnotation
@Composable
internal fun DexStickyHeaderPrimaryContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Unit>,
    start: MutableState<Any?>,
    end: MutableState<Any?>,
    scrollState: ScrollState,
    marginBackgroundColor: Color,
    localDensity: Density,
    marginContentFromStickyHeader: Dp,
    scrollableContent: @Composable () -> Unit,
    headerHeight: MutableState<Dp>,
    headerContent: @Composable () -> Unit
) {
    // This runs on each composition, before any layout is declared, so every pass of this content
    // writes to the tracker state.
    contentTracker.value = Unit

    // The source is set only while it is still Unknown, so a source recorded earlier is never
    // overwritten here.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // This clears the references and constraints left from the previous pass, so that createRefs
    // below starts again from scratch.
    scope.reset()

    with(scope) {
        val (content, divider, header) = createRefs()
        // The target alpha depends only on whether the scroll offset is above zero. At offset 0
        // the border is transparent, and at 1 px or more it animates to enabled over 150 ms,
        // linearly.
        val color = animateColorAsState(
            if (scrollState.value > 0) {
                DexPolarisUITheme.colorScheme.borderPrimary.copy(
                    alpha = DexPolarisUITheme.opacity.enabled
                )
            } else {
                DexPolarisUITheme.colorScheme.borderPrimary.copy(
                    alpha = DexPolarisUITheme.opacity.transparent
                )
            },
            tween(150, 0, LinearEasing),
            ""
        )

        // Both this column and the header link to parent top, so the header overlaps the column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(marginBackgroundColor)
                .verticalScroll(scrollState)
                .constrainAs(
                    ref = content,
                    constrainBlock = { top.linkTo(parent.top) }
                )
        ) {
            // Reserves the space covered by the sticky header
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(
                        height = headerHeight.value + marginContentFromStickyHeader
                    )
            )
            scrollableContent()
        }

        // The background switches instantly rather than animating: an opaque surface once
        // scrolled, transparent at offset 0.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = if (scrollState.value > 0) {
                        DexPolarisUITheme.colorScheme.surfacePrimary
                    } else {
                        DexPolarisUITheme.colorScheme.surfacePrimary.copy(
                            alpha = DexPolarisUITheme.opacity.transparent
                        )
                    }
                )
                .onGloballyPositioned { coordinates ->
                    headerHeight.value = with(localDensity) { coordinates.size.height.toDp() }
                }
                .constrainAs(
                    ref = header,
                    constrainBlock = { top.linkTo(parent.top) }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The 16 dp padding is part of the height that onGloballyPositioned measures, so the
            // spacer grows with it.
            Box(modifier = Modifier.padding(16.dp)) { headerContent() }
        }

        // This is linked to header.bottom, so it moves whenever the measured header height
        // changes.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color.value)
                .constrainAs(
                    ref = divider,
                    constrainBlock = { top.linkTo(header.bottom) }
                )
        )
    }

    // SideEffect runs only after a composition is applied. trySend never suspends, and if the
    // channel cannot accept the value it returns a failed result instead of blocking.
    SideEffect {
        if (start.value != null && end.value != null) {
            channel.trySend(Unit)
        }
    }
}
