/*
 * Reacts to glucose-screen state by updating views: warning and message snackbars, the visibility
 * of the conditional, status, clarity-card and notice sections, accessibility text, and scrolling
 * or navigation. The handlers share the view binding, glucoseScreenViewModel, toastUtil and the
 * clarity card pager adapter. Acknowledgements and logging flow back to the view model through its
 * suspend calls. The handlers that show or hide the clarity cards, or that report a layout change,
 * then call checkScrollStateAfterLayoutChange so scrolling is rechecked after the layout has
 * changed.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider
import app.ui.AbstractNavigationFragment
import app.ui.CharCodeMap
import app.ui.ClarityCardPagerAdapter
import app.ui.GlucoseReading
import app.ui.GuideTooltipListener
import app.ui.MarkerAnnotation
import app.ui.SeedSource
import app.ui.SeedSource2
import app.ui.StringCursor
import app.ui.StringDecoder10
import app.ui.StringIds
import app.ui.TrendArrowText
import app.ui.ValuePair
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@MarkerAnnotation
class GlucoseScreenFragment :
    AbstractNavigationFragment(),
    GuideTooltipListener {
    /**
     * Every use goes through a null check, so card changes are skipped while no adapter is set.
     */
    var clarityCardPagerAdapter: ClarityCardPagerAdapter? = null

    private fun onWarningSnackbarStateChanged(showWarning: Boolean) {
        val message =
            HtmlCompat.fromHtml(
                getString(StringIds.acknowledgeSnackbarMessage),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
        // The acknowledge action runs acknowledgeWarning inside runBlocking, so the click waits
        // until it returns. Hiding clears the warning the same way, then dismisses using the plain
        // text of the same HTML message.
        if (showWarning) {
            toastUtil.showAcknowledgeSnackBar(
                binding.coordinatorLayout,
                message,
                StringIds.acknowledgeButtonLabel,
            ) {
                val viewModel = glucoseScreenViewModel
                runBlocking { viewModel.acknowledgeWarning() }
            }
        } else {
            val viewModel = glucoseScreenViewModel
            runBlocking { viewModel.clearWarning() }
            toastUtil.forceRemoveAndDismissSnackbar(message.toString())
        }
    }

    /**
     * Both views change together; GONE takes them out of the layout, so the spacer never stays
     * behind without its content.
     */
    private fun onConditionalContentVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            binding.conditionalContent.visibility = View.VISIBLE
            binding.conditionalContentSpacer.visibility = View.VISIBLE
        } else {
            binding.conditionalContent.visibility = View.GONE
            binding.conditionalContentSpacer.visibility = View.GONE
        }
    }

    // Only the warning that is still current gets a snackbar
    private fun showWarningSnackbar(
        view: View,
        textId: Int?,
    ) {
        if (textId != null && textId == glucoseScreenViewModel.currentSnackbarWarningTextId) {
            toastUtil.showAcknowledgeSnackBar(view, textId, StringIds.acknowledgeButtonLabel) {
                val viewModel = glucoseScreenViewModel
                // The acknowledgement runs in a new MainScope, which is not tied to this
                // fragment's lifecycle scope.
                MainScope().launch { viewModel.onWarningAcknowledged(textId) }
            }
        }
    }

    /**
     * A null id does nothing; otherwise the id is resolved to its string before the dismiss call.
     */
    private fun dismissWarningSnackbar(textId: Int?) {
        if (textId != null) {
            toastUtil.safeForceDismissSnackbar(
                this,
                getString(textId),
                StringDecoder10.decode("", (SeedSource.seed() xor 0x2f21).toShort()),
            )
        }
    }

    /**
     * A null reading sends null for both the predicted value and the trend.
     */
    private fun onGlucoseReadingChanged(reading: GlucoseReading?) {
        bulkDataLogger.magGlassUpdate(
            reading?.predictedValue,
            reading?.trend,
        )
    }

    /**
     * The overview, health systems and trends card clicks all just scroll to the top.
     */
    private fun onOverviewCardClicked() {
        scrollToTop()
    }

    private fun onHealthSystemsCardClicked() {
        scrollToTop()
    }

    private fun onTrendsCardClicked() {
        scrollToTop()
    }

    /**
     * Null or empty messages are ignored. After showing, the LiveData is reset to null so the
     * message is not shown again; that null comes back here and is skipped by this check.
     */
    private fun onShowSnackbar(message: String?) {
        if (!message.isNullOrEmpty()) {
            toastUtil.showLongSnackbar(binding.coordinatorLayout, message)
            lifecycleScope.launch {
                glucoseScreenViewModel.onSnackbarShown()
            }
            glucoseScreenViewModel._showSnackbar.postValue(null)
        }
    }

    private fun onGlucoseDisplayChanged(state: ValuePair) {
        val context = requireContext()
        val first = state.first
        val second = state.second
        // The spoken description is built from both values of the pair, not from the visible text.
        val contentDescription = TrendArrowText(context, first, second).toContentDescription()
        binding.glucoseReadingView.contentDescription = contentDescription
    }

    private fun onScrollToTopRequested() {
        scrollToTop()
    }

    // Shown while the flag is set or a status is present
    private fun onStatusVisibilityChanged(state: Pair<Boolean?, Any?>) {
        val isActive = state.first
        val status = state.second
        val view = binding.statusContainer
        if (view != null) {
            // For example (false, null) hides the container, while (true, null) or (null, any
            // status) shows it.
            if (isActive != true && status == null) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        }
    }

    private fun restoreCompassAlpha(motionLayout: MotionLayout?) {
        // With no MotionLayout, alpha is restored as for progress 0.
        restoreCompassAlphaForProgress(motionLayout?.progress ?: 0f)
    }

    private fun onClarityCardsChanged(state: Triple<Boolean?, Boolean?, Boolean?>) {
        val (primaryCardAvailable, secondaryCardAvailable, isHidden) = state
        // The container is hidden when isHidden is true or the trend view feature flag is on,
        // whatever the card flags say.
        if (isHidden != true &&
            !glucoseScreenViewModel.gcsFeatureFlagRelay.isTrendViewFeatureEnabled().value
        ) {
            if (primaryCardAvailable == true && secondaryCardAvailable == true) {
                clarityCardPagerAdapter?.showPrimaryCard()
                clarityCardPagerAdapter?.showSecondaryCard()
                binding.clarityCardContainer?.visibility = View.VISIBLE
            } else if (primaryCardAvailable == true) {
                val adapter = clarityCardPagerAdapter
                // The position is read while the secondary card is still set, before it is
                // cleared. Example: state (true, false, false) with the flag off removes a stale
                // secondary card, shows the primary and makes the container visible.
                if (adapter != null && adapter.secondaryCard != null) {
                    val position = ClarityCardPagerAdapter.secondaryCardPosition(adapter)
                    adapter.secondaryCard = null
                    adapter.notifyItemRemoved(position)
                }
                clarityCardPagerAdapter?.showPrimaryCard()
                binding.clarityCardContainer?.visibility = View.VISIBLE
            } else if (secondaryCardAvailable == true) {
                val adapter = clarityCardPagerAdapter
                if (adapter != null && adapter.primaryCard != null) {
                    adapter.primaryCard = null
                    // The primary card always sits at position 0; after removing it, the secondary
                    // card moves into slot 0, so that slot is refreshed.
                    adapter.notifyItemRemoved(0)
                    if (adapter.secondaryCard != null) {
                        adapter.notifyItemChanged(0)
                    }
                }
                clarityCardPagerAdapter?.showSecondaryCard()
                binding.clarityCardContainer?.visibility = View.VISIBLE
            } else {
                binding.clarityCardContainer?.visibility = View.GONE
            }
        } else {
            binding.clarityCardContainer?.visibility = View.GONE
        }
        // Runs on every branch, including hidden ones.
        checkScrollStateAfterLayoutChange()
    }

    private fun onNoticeVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            val viewModel = glucoseScreenViewModel
            // The log call runs each time the notice becomes visible, not only the first time.
            viewModel.launchCoroutine { viewModel.logNoticeShown() }
            val composeView = binding.composeView
            composeView.setContent {
                // Dismissing hides only the compose view.
                GlucoseScreenNotice(onDismiss = { composeView.visibility = View.GONE })
            }
            composeView.visibility = View.VISIBLE
        } else {
            binding.composeView.visibility = View.GONE
        }
    }

    private fun onContentLayoutChanged() {
        checkScrollStateAfterLayoutChange()
    }

    private fun navigateToDestination(
        view: View,
        destinationId: Int,
    ) {
        navigateTo(view, destinationId)
    }

    private fun showLongToast() {
        val context = requireContext()
        // Each code point is combined with this key plus its index, through the codec chosen for
        // that code point, and only the first index entries form the toast text.
        val key = (SeedSource2.seed() xor 0x72ce).inv().toShort()
        val decoded = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodeMap.forCodePoint(codePoint)
            decoded[index] = codec.encode(key + index + codec.decode(codePoint))
            index++
        }
        Toast.makeText(context, String(decoded, 0, index), Toast.LENGTH_LONG).show()
    }

    private fun onSensorExpirationAlertClicked() {
        // Navigation here goes through the view model, unlike navigateToDestination, which calls
        // navigateTo directly.
        glucoseScreenViewModel.navigateTo(
            InAppAlertResourceProvider.actionGoToInAppAlertSensorExpiration,
        )
    }

    companion object
}
