/*
 * Lays out a scrolling column, a thin divider and a footer inside a constraint layout, and places
 * each one through constraint objects. The column ends with a spacer whose height is the footer's
 * measured height plus a margin, so the last content can scroll out from behind the footer. Each
 * time the footer is positioned, its height is written to footerHeight in dp, and the spacer picks
 * it up on the next recomposition. When the scroll reaches its end, the divider fades out and the
 * footer background turns transparent.
 */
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.Paddings
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

import kotlinx.coroutines.channels.Channel

/**
 * Holds the layout inputs and the mutable states it shares with its caller; each invoke call
 * composes one pass of the layout body.
 */
@MarkerAnnotation
internal class DexStickyFooterContent(
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<Unit>,
  private val start: MutableState<Boolean>,
  private val end: MutableState<Boolean>,
  private val scrollState: ScrollState,
  private val stickyFooterBackgroundColor: Color,
  private val localDensity: Density,
  private val testTag: String,
  private val scrollableContent: @Composable () -> Unit,
  private val marginContentFromStickyFooter: Float,
  private val marginBackgroundColor: Color,
  private val footerHeight: MutableState<Float>,
  private val paddings: Paddings,
  private val footerContent: @Composable () -> Unit,
) {

  @MarkerAnnotation
  @Composable
  operator fun invoke() {
    // Record that the content has been (re)composed.
    contentTracker.value = Unit

    // Mark this composition as coming from the content if its source isn't known yet.
    if (compositionSource.value == CompositionSource.Unknown) {
      // Set only while the source is Unknown, so any source that was already recorded is kept.
      compositionSource.value = CompositionSource.Content
    }

    // Clears the refs from the previous pass so that createRefs gives out a fresh set on every
    // recomposition.
    scope.reset()

    val (parent, border, footer) = scope.createRefs()

    // This also matches when maxValue is 0, that is, when the content fits without scrolling, so
    // the divider is hidden in that case too.
    val borderTarget =
      if (scrollState.value == scrollState.maxValue) {
        // make this line transparent because there is nothing to scroll to
        DexPolarisUITheme.colorScheme.borderPrimary.copy(alpha = DexPolarisUITheme.opacity.transparent)
      } else {
        DexPolarisUITheme.colorScheme.borderPrimary.copy(alpha = DexPolarisUITheme.opacity.enabled)
      }
    // A change between the two alphas is animated linearly over 150 ms instead of jumping.
    val borderColor = animateColorAsState(borderTarget, tween(durationMillis = 150, easing = LinearEasing))

    Column(
      modifier = with(scope) { Modifier.fillMaxSize().verticalScroll(scrollState).constrainAs(parent, DexStickyFooterScrollConstraints) },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      scrollableContent()
      // This reserves room under the content, for example 56 dp of footer plus a 16 dp margin
      // gives 72 dp. Before the footer is first measured, it uses whatever value footerHeight
      // starts with.
      Spacer(
        modifier = Modifier
          .fillMaxWidth()
          .height(Dp(footerHeight.value + marginContentFromStickyFooter))
          .background(marginBackgroundColor)
      )
    }

    val borderConstraints = remember(footer) { DexStickyFooterBoxConstraints(footer) }
    Box(with(scope) { Modifier.fillMaxWidth().height(Dp(1f)).background(borderColor.value).constrainAs(border, borderConstraints) })

    val stickyFooterColor =
      if (scrollState.value == scrollState.maxValue) {
        // Uses the same end-of-scroll test as the divider, so the footer background and the
        // divider change together.
        stickyFooterBackgroundColor.copy(alpha = DexPolarisUITheme.opacity.transparent)
      } else {
        stickyFooterBackgroundColor
      }
    // Converts the footer height from pixels to dp, for example 168 px at density 3.0 gives 56 dp.
    // The lambda is remembered per density, so the same instance is reused across recompositions.
    val onFooterPositioned: (LayoutCoordinates) -> Unit = remember(localDensity) {
      { coords ->
        footerHeight.value = coords.size.height.toFloat() / localDensity.density
      }
    }
    Box(
      modifier = with(scope) {
        Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .background(stickyFooterColor)
          .onGloballyPositioned(onFooterPositioned)
          .constrainAs(footer, DexStickyFooterTestConstraints)
      }.setTagAndId(testTag),
      contentAlignment = Alignment.TopStart,
      propagateMinConstraints = false,
    ) {
      Box(Modifier.padding(start = paddings.start, top = paddings.top, end = paddings.end, bottom = paddings.bottom)) { footerContent.invoke() }
    }

    // SideEffect runs after every successful composition. The effect object is rebuilt only when
    // scope or channel changes.
    SideEffect(remember(scope, channel) { DexStickyFooterSideEffect(scope, start, end, channel) })
  }
}
