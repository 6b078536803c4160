/*
 * Draws an onboarding overlay. When loading, glucose readiness and a glucose state all hold, it
 * shows animated content. Otherwise it lays out a padded column with an onboarding card and an
 * optional notice, in an order set by showCardFirst. The card's positioning callbacks write the
 * shared anchorBounds and targetBounds states, and the same pass reads them back to decide whether
 * to draw a highlighted tooltip over those rectangles. tooltipVisibility is shared by the
 * tooltip's dismiss, outside-click and close handlers and also sets its hidden flag.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.StringResources_androidKt
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.appco.dexpolarisui.widget.tooltip.VerticalPosition
import com.fendaria.phoenix.ui.screens.glucose.ExpressOnboardingScreenStateFragment

/**
 * Acts as composable content taking a Composer and a changed mask; each constructor value is read
 * on every invoke, so the states passed in decide what is drawn.
 */
@GeneratedMarker
class ExpressOnboardingOverlay2(
   val highlight: Boolean,
   val composeView: ComposeView,
   val isLoading: State<Boolean?>,
   val isGlucoseReady: State<Boolean?>,
   val glucoseState: State<ComposeStateBase?>,
   val fragment: ExpressOnboardingScreenStateFragment,
   val anchorBounds: MutableState<Rect>,
   val targetBounds: MutableState<Rect>,
   val showCardFirst: State<Boolean?>,
   val isReady: State<Boolean?>,
   val valueState: State<ExpressOnboardingData2>,
   val tooltipVisibility: MutableState<FloatOffset>
) : Function2<Composer, Int, Unit> {

   /**
    * Every group started here is closed in the same branch, including the node opened for the
    * column, so any added branch must keep starts and ends balanced.
    */
   @GeneratedMarker
   @Composable
   @ComposableTarget(applier = "")
   override fun invoke(composer: Composer, changed: Int) {
      // Nothing changed and the composer allows skipping
      if (changed and 11 == 2 && composer.getSkipping()) {
         // Skipping keeps the previous output; the states are not read on this path.
         composer.skipToGroupEnd()
         return
      }

      // All three conditions must hold; a null isLoading or isGlucoseReady counts as false and
      // selects the column branch.
      if (isLoading.value == true && isGlucoseReady.value == true && glucoseState.value != null) {
         composer.startReplaceGroup(2073096557)
         // The state is read again into a local so the null check and the use see the same value.
         val glucose = glucoseState.value
         if (glucose != null) {
            // Remembering the lambda keeps one instance across recompositions while its captured
            // fragment, glucose and bounds are refreshed.
            val content = ComposableLambdaKt.rememberComposableLambda(
               -237490876, true, AnimatedOnboardingContent(fragment, glucose, anchorBounds, targetBounds), composer, 54
            )
            // Passes a fixed first content and the remembered glucose content, plus a callback
            // built on the fragment's glucose screen-state view model.
            AnimatedDualContent(
               OnboardingComposableSingletons.firstContent,
               content,
               0.0F,
               0L,
               0,
               GlucoseStateCallback(fragment.glucoseScreenStateViewModel),
               composer,
               54,
               28
            )
         }
         composer.endReplaceGroup()
      } else {
         composer.startReplaceGroup(2074323599)
         // Full width, padded and spaced by the theme's large spacing, with children aligned to
         // the start.
         val modifier: Modifier = SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0F, 1, null)
         val theme = DexPolarisUITheme
         val stable = DexPolarisUITheme.`$stable`
         val paddedModifier = PaddingKt.`padding-3ABfNKs`(modifier, theme.getSpacing(composer, stable).`getLarge-D9Ej5fM`())
         val arrangement = Arrangement.INSTANCE.`spacedBy-0680j_4`(theme.getSpacing(composer, stable).`getLarge-D9Ej5fM`())
         val measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0)
         val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
         val localMap = composer.getCurrentCompositionLocalMap()
         val materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
         val node = ComposeUiNode.Companion
         val constructor = node.getConstructor()
         // With no applier, invalidApplier throws instead of emitting a node.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier()
         }
         composer.startReusableNode()
         // A new node is created on first insertion; on later passes the existing node is reused
         // and only its properties are updated.
         if (composer.getInserting()) {
            composer.createNode(constructor)
         } else {
            composer.useNode()
         }

         val updater = Updater.`constructor-impl`(composer)
         Updater.`set-impl`(updater, measurePolicy, node.getSetMeasurePolicy())
         Updater.`set-impl`(updater, localMap, node.getSetResolvedCompositionLocals())
         val setCompositeKeyHash = node.getSetCompositeKeyHash()
         // The key hash is written only on insertion or when it differs from the remembered one,
         // so unchanged passes skip the write.
         if (updater.getInserting() || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
         }
         Updater.`set-impl`(updater, materializedModifier, node.getSetModifier())

         // True puts the card above the notice; false or null puts the notice first, and each
         // order uses its own group keys and its own callback classes.
         if (showCardFirst.value == true) {
            composer.startReplaceGroup(-1256093289)
            val card = glucoseState.value
            composer.startReplaceGroup(1483502956)
            if (card != null) {
               val cardAction = TopCardAction(fragment.glucoseScreenViewModel)
               composer.startReplaceGroup(-2107244027)
               // The callback is created once and then kept, so later passes reuse the instance
               // bound to the anchorBounds state seen on the first pass.
               var rememberedAnchor = composer.rememberedValue()
               if (rememberedAnchor === Composer.Empty) {
                  rememberedAnchor = UpperAnchorBoundsUpdater(anchorBounds)
                  composer.updateRememberedValue(rememberedAnchor)
               }
               val onAnchorPositioned = rememberedAnchor as (LayoutCoordinates) -> Unit
               composer.endReplaceGroup()
               composer.startReplaceGroup(-2107238016)
               var rememberedTarget = composer.rememberedValue()
               if (rememberedTarget === Composer.Empty) {
                  rememberedTarget = UpperTargetBoundsUpdater(targetBounds)
                  composer.updateRememberedValue(rememberedTarget)
               }
               val onTargetPositioned = rememberedTarget as (LayoutCoordinates) -> Unit
               composer.endReplaceGroup()
               // The two positioning callbacks are how the card reports its layout rectangles into
               // anchorBounds and targetBounds for the tooltip check below.
               OnboardingCard(card, cardAction, null, null, onAnchorPositioned, onTargetPositioned, composer, 221184, 12)
            }
            composer.endReplaceGroup()
            if (isGlucoseReady.value == true) {
               // The notice is drawn only when glucose readiness is exactly true.
               OnboardingNotice(null, null, composer, 0, 3)
            }
            composer.endReplaceGroup()
         } else {
            composer.startReplaceGroup(-1255049240)
            composer.startReplaceGroup(1483535360)
            if (isGlucoseReady.value == true) {
               OnboardingNotice(null, null, composer, 0, 3)
            }
            composer.endReplaceGroup()
            val card = glucoseState.value
            if (card != null) {
               // The bottom ordering pairs the card with a different action and different bounds
               // updaters from the top ordering, so the two orderings can report positions
               // differently.
               val cardAction = BottomCardAction(fragment.glucoseScreenViewModel)
               composer.startReplaceGroup(-2107204379)
               var rememberedAnchor = composer.rememberedValue()
               if (rememberedAnchor === Composer.Empty) {
                  rememberedAnchor = LowerAnchorBoundsUpdater(anchorBounds)
                  composer.updateRememberedValue(rememberedAnchor)
               }
               val onAnchorPositioned = rememberedAnchor as (LayoutCoordinates) -> Unit
               composer.endReplaceGroup()
               composer.startReplaceGroup(-2107198368)
               var rememberedTarget = composer.rememberedValue()
               if (rememberedTarget === Composer.Empty) {
                  rememberedTarget = LowerTargetBoundsUpdater(targetBounds)
                  composer.updateRememberedValue(rememberedTarget)
               }
               val onTargetPositioned = rememberedTarget as (LayoutCoordinates) -> Unit
               composer.endReplaceGroup()
               OnboardingCard(card, cardAction, null, null, onAnchorPositioned, onTargetPositioned, composer, 221184, 12)
            }
            composer.endReplaceGroup()
         }
         // The node must be ended before the enclosing replace group closes.
         composer.endNode()
         composer.endReplaceGroup()
      }

      // The tooltip needs both measured bounds and a finished loading state
      val showTooltip = highlight
         && isReady.value != null
         && isReady.value == true
         && valueState.value.shouldShow()
         && anchorBounds.value.width > 0.0F
         && anchorBounds.value.height > 0.0F
         && targetBounds.value.height > 0.0F
         && targetBounds.value.width > 0.0F
         && isLoading.value == false
      // Either HIDE or DISMISS marks the tooltip hidden; this flag is passed along with
      // showTooltip rather than stopping the tooltip from composing.
      val isHidden = tooltipVisibility.value == FloatOffset.HIDE
         || tooltipVisibility.value == FloatOffset.DISMISS

      // As an example, before the card is laid out both rectangles are empty with zero size, so no
      // tooltip is composed until the positioning callbacks store real bounds.
      if (showTooltip) {
         // Keying the group on both rectangles ties the tooltip's slot identity to the current
         // bounds, so a change in either one gives a new key.
         composer.startMovableGroup(-1456982613, composer.joinKey(anchorBounds.value, targetBounds.value))
         val anchor = anchorBounds.value
         val target = targetBounds.value
         val position = VerticalPosition.BOTTOM
         val titleRes = valueState.value.label
         // The label is used as a string resource id; when it is missing, the title becomes an
         // empty string.
         var title: String? = if (titleRes == null) null else StringResources_androidKt.stringResource(titleRes.toInt(), composer, 0)
         if (title == null) {
            title = ""
         }
         // A TimedValue2 gets no buttons; any other value gets exactly one button whose text comes
         // from its icon resource, or is empty.
         val actions: List<DexActionItem> = if (valueState.value is TimedValue2) {
            emptyList()
         } else {
            val buttonRes = valueState.value.icon
            val buttonText: String? = if (buttonRes != null) {
               StringResources_androidKt.stringResource(buttonRes.toInt(), composer, 0)
            } else {
               null
            }
            listOf(
               DexActionItem(
                  buttonText ?: "",
                  "",
                  ExpressOnboardingDismissAction(fragment, tooltipVisibility),
                  null,
                  false,
                  null,
                  56,
                  null
               )
            )
         }
         // The tooltip is placed in the bottom vertical position, with the title and actions built
         // above.
         val tooltipState = TooltipState(null, title, actions, "", 0.5, null, position, false, false, 0, false, null, 4001, null)
         val theme = DexPolarisUITheme
         val stable = DexPolarisUITheme.`$stable`
         // Both insets use the theme's large spacing.
         val insets = TooltipInsets(
            theme.getSpacing(composer, stable).`getLarge-D9Ej5fM`(),
            theme.getSpacing(composer, stable).`getLarge-D9Ej5fM`()
         )
         composer.startReplaceGroup(-1456976766)
         var rememberedDismiss = composer.rememberedValue()
         if (rememberedDismiss === Composer.Empty) {
            // Remembered once, so the outside-click handler keeps writing to the tooltipVisibility
            // state captured on the first pass.
            rememberedDismiss = TooltipOutsideClick(tooltipVisibility)
            composer.updateRememberedValue(rememberedDismiss)
         }
         val onDismissRequest = rememberedDismiss as () -> Unit
         composer.endReplaceGroup()
         // Unlike the outside-click handler, the close action is built again on every pass with
         // the current fragment.
         val closeAction = TooltipCloseAction(fragment, tooltipVisibility)
         // The anchor and target passed here are the same bounds that keyed the movable group, so
         // the tooltip and its group key stay consistent.
         TooltipHighlight(
            anchor,
            target,
            onDismissRequest,
            tooltipState,
            composeView,
            showTooltip,
            isHidden,
            closeAction,
            insets,
            "",
            composer,
            (TooltipState.`$stable` shl 9) or 0x30000180 or (ComposeView.`$stable` shl 12),
            0
         )
         composer.endMovableGroup()
      }
   }
}
