/*
 * Shows one-time insulin-pen tooltips as indefinite snackbars with an acknowledgement action, and
 * passes LiveData updates from the fragment's view model back into that view model. Each show
 * method either scrolls the root view to the top or leaves it in place, then posts the snackbar
 * creation to the view's message queue. Each tooltip keeps its snackbar in its own field. Four of
 * the five show methods also record a "seen" flag through the view model's services. The remove
 * methods dismiss a snackbar and null its field, and removeAllInsulinPenTooltips clears them all.
 */
package com.fendaria.dexcomone.ui.screens.glucose.trendgraph

import androidx.fragment.app.viewModels
import app.ui.AbstractNavigationFragment
import app.ui.InsulinDoseUpdateLambda
import app.ui.MarkerAnnotation
import app.ui.TrendGraphComposeBinding
import com.fendaria.dexcomone.R
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import com.google.android.material.snackbar.Snackbar

@MarkerAnnotation
class TrendGraphFragment : AbstractNavigationFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes while the fragment's view does not.
     */
    private val trendGraphComposeViewModel: TrendGraphComposeViewModel by viewModels()

    /**
     * Only written through setBinding and nullable, so code reading it must handle the case where
     * no binding is attached.
     */
    private var binding: TrendGraphComposeBinding? = null

    /**
     * Each field holds the snackbar currently shown for one tooltip, or null; the remove methods
     * treat null as nothing to dismiss.
     */
    private var insulinLaneTapTooltip: Snackbar? = null
    private var primeDetectedTooltip: Snackbar? = null
    private var reviewDoseDetailsTooltip: Snackbar? = null
    private var transferUnsuccessfulTooltip: Snackbar? = null
    private var novoPenFirstTransferTooltip: Snackbar? = null
    private var firstInsulinDoseLogManualFirstTimeSnackbar: Snackbar? = null
    private var firstInsulinPenDoseLogManualFirstTimeSnackbar: Snackbar? = null

    /**
     * Returns null without showing anything when the fragment has no view. The caller then stores
     * null, so a later remove does nothing. An indefinite snackbar stays until its action runs
     * onDismiss or dismiss is called.
     */
    private fun showTrendGraphTooltip(message: Int, onDismiss: () -> Unit): Snackbar? {
        val root = view ?: return null
        return Snackbar.make(root, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.ok_got_it) { onDismiss() }
            .also { it.show() }
    }

    private fun showInsulinLaneTopTooltip() {
        scrollToTrendGraphTop {
            insulinLaneTapTooltip = showTrendGraphTooltip(R.string.tooltip_insulin_lane_top_message) {
                removeInsulinLaneTapTooltip()
            }
        }
    }

    private fun showTransferUnsuccessfulTooltip() {
        scrollToInsulinDoseLogHeaderBottom {
            transferUnsuccessfulTooltip = showTrendGraphTooltip(R.string.tooltip_transfer_unsuccessful_message) {
                removeTransferUnsuccessfultooltip()
            }
            // The flag is saved when the tooltip appears, not when it is acknowledged, so removing
            // it early still counts as seen.
            trendGraphComposeViewModel.injectionSetupService.markTransferFailTutorialSeen()
        }
    }

    private fun showIsPrimeDetectedTooltip() {
        scrollToInsulinDoseLogHeaderBottom {
            primeDetectedTooltip = showTrendGraphTooltip(R.string.tooltip_prime_detected_message) {
                removePrimeDetectedTooltip()
            }
            trendGraphComposeViewModel.preferencesFacade.setInsulinPenIsPrimeTooltipSeen(true)
        }
    }

    private fun showReviewDoseDetailsTooltip() {
        scrollToInsulinDoseLogHeaderBottom {
            reviewDoseDetailsTooltip = showTrendGraphTooltip(R.string.tooltip_review_oseDetails_message_placeholder) {
                removeReviewDoseDetailsFirstTimeTooltip()
            }
            trendGraphComposeViewModel.preferencesFacade.setInsulinPenReviewDoseDetailsCardSeen(true)
        }
    }

    private fun showNovoPenFirstTransferTooltip() {
        val novoPenFirstTransferMessage = R.string.novo_pen_first_transfer_tooltip_message
        scrollToTrendGraphTop {
            novoPenFirstTransferTooltip = showTrendGraphTooltip(novoPenFirstTransferMessage) {
                // Clears its own field inline rather than through a remove helper, with the same
                // effect.
                novoPenFirstTransferTooltip?.dismiss()
                novoPenFirstTransferTooltip = null
            }
            trendGraphComposeViewModel.preferencesFacade.setNovoPenFirstTransferTooltipSeen(true)
        }
    }

    private fun removeFirstInsulinDoseLogManualFirstTimeTooltip() {
        firstInsulinDoseLogManualFirstTimeSnackbar?.dismiss()
        firstInsulinDoseLogManualFirstTimeSnackbar = null
    }

    private fun removeFirstInsulinPenDoseLogManualFirstTimeTooltip() {
        // Marks the tooltip as seen only if it was actually visible, so clearing a hidden or
        // already dismissed snackbar does not set the preference. The field is nulled in both
        // cases.
        if (firstInsulinPenDoseLogManualFirstTimeSnackbar?.isShown == true) {
            firstInsulinPenDoseLogManualFirstTimeSnackbar?.dismiss()
            trendGraphComposeViewModel.preferenceRepository.getPreference().setHasSeenFirstInsulinPenDoseLogManualFirstTimeTooltip()
        }
        firstInsulinPenDoseLogManualFirstTimeSnackbar = null
    }

    private fun removeInsulinLaneTapTooltip() {
        insulinLaneTapTooltip?.dismiss()
        insulinLaneTapTooltip = null
    }

    private fun removePrimeDetectedTooltip() {
        primeDetectedTooltip?.dismiss()
        primeDetectedTooltip = null
    }

    private fun removeReviewDoseDetailsFirstTimeTooltip() {
        reviewDoseDetailsTooltip?.dismiss()
        reviewDoseDetailsTooltip = null
    }

    private fun removeTransferUnsuccessfultooltip() {
        transferUnsuccessfulTooltip?.dismiss()
        transferUnsuccessfulTooltip = null
    }

    private fun removeAllInsulinPenTooltips() {
        removeInsulinLaneTapTooltip()
        removePrimeDetectedTooltip()
        removeReviewDoseDetailsFirstTimeTooltip()
        removeTransferUnsuccessfultooltip()
        removeFirstInsulinDoseLogManualFirstTimeTooltip()
        removeFirstInsulinPenDoseLogManualFirstTimeTooltip()
        // This tooltip has no remove helper, so it is cleared inline here.
        novoPenFirstTransferTooltip?.dismiss()
        novoPenFirstTransferTooltip = null
    }

    // Runs the follow-up action once the pending layout pass is done
    private fun scrollToInsulinDoseLogHeaderBottom(function: () -> Unit = {}) {
        // If the fragment has no view, the action is dropped rather than run later.
        view?.post { function() }
    }

    private fun scrollToTrendGraphTop(function: () -> Unit = {}) {
        // Resets the root view's scroll position at once, before the tooltip is posted.
        view?.scrollTo(0, 0)
        view?.post { function() }
    }

    private fun setupTrendGraphObservers() {
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed. They must
        // be registered only while a view exists. The !! throws if the LiveData emits null.
        trendGraphComposeViewModel.sensorReadingsUpdate.observe(viewLifecycleOwner) { list ->
            trendGraphComposeViewModel.updateSensorReadings(list!!)
        }
        trendGraphComposeViewModel.userEventsUpdate.observe(viewLifecycleOwner) { list ->
            trendGraphComposeViewModel.updateUserEvents(list!!)
        }
        trendGraphComposeViewModel.insulinDoseUpdates.observe(viewLifecycleOwner) { list ->
            trendGraphComposeViewModel.launchCoroutine(InsulinDoseUpdateLambda(list!!, trendGraphComposeViewModel, null))
        }
    }

    private fun setBinding(newBinding: TrendGraphComposeBinding?) {
        binding = newBinding
    }
}
