package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.Paddings
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * A scrolling body with a footer that stays at the bottom of the screen. The body ends with a
 * spacer as tall as the footer (plus [marginContentFromStickyFooter]) so its last item can scroll
 * clear of it. A divider above the footer and the footer's background fade out once the body is
 * scrolled to its end, as in [DexStickyFooterContent].
 */
@MarkerAnnotation
@Composable
fun DexStickyFooter(
    backgroundColor: Color = DexPolarisUITheme.colorScheme.backgroundPrimary,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    paddings: Paddings = Paddings(
        start = DexPolarisUITheme.spacing.large,
        top = DexPolarisUITheme.spacing.large,
        end = DexPolarisUITheme.spacing.large,
        bottom = DexPolarisUITheme.spacing.large,
    ),
    marginContentFromStickyFooter: Dp = 0.dp,
    marginBackgroundColor: Color = Color.Transparent,
    testTag: String = "id_sticky_footer",
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    val scrollState = rememberScrollState()
    val localDensity = LocalDensity.current
    // The footer's measured height in dp; the body's closing spacer takes it.
    val footerHeight = remember { mutableFloatStateOf(0f) }
    val atEnd = scrollState.value == scrollState.maxValue

    val borderTarget =
        if (atEnd) {
            // nothing left to scroll to: the divider goes transparent
            DexPolarisUITheme.colorScheme.borderPrimary.copy(alpha = DexPolarisUITheme.opacity.transparent)
        } else {
            DexPolarisUITheme.colorScheme.borderPrimary.copy(alpha = DexPolarisUITheme.opacity.enabled)
        }
    // A 150 ms linear fade so the divider doesn't flicker while scrolling near the end.
    val borderColor = animateColorAsState(borderTarget, tween(durationMillis = 150, easing = LinearEasing))
    val footerColor =
        if (atEnd) {
            backgroundColor.copy(alpha = DexPolarisUITheme.opacity.transparent)
        } else {
            backgroundColor
        }

    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dp(footerHeight.floatValue) + marginContentFromStickyFooter)
                    .background(marginBackgroundColor)
            )
        }
        Column(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
            Box(Modifier.fillMaxWidth().height(1.dp).background(borderColor.value))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .shadow(elevation)
                    .background(footerColor)
                    .onGloballyPositioned { coords ->
                        footerHeight.floatValue = coords.size.height.toFloat() / localDensity.density
                    }
                    .setTagAndId(testTag),
                contentAlignment = Alignment.TopStart,
            ) {
                Box(
                    Modifier.padding(
                        start = paddings.start,
                        top = paddings.top,
                        end = paddings.end,
                        bottom = paddings.bottom,
                    )
                ) { footer() }
            }
        }
    }
}
