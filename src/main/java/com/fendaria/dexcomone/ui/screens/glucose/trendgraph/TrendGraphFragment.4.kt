/*
 * Runs several trend graph screen actions that share the fragment's binding,
 * trendGraphComposeViewModel and bulkDataLogger. Two guide tooltips are toggled: the first call
 * builds, caches and shows one, and a later call dismisses the cached one. Error badge and pen
 * icon flags are passed into the view model's insulin dose state. Other handlers briefly hide the
 * rotate button, force portrait orientation, and replace a notice with the notice card.
 */
package com.fendaria.dexcomone.ui.screens.glucose.trendgraph

import android.content.pm.ActivityInfo
import android.view.View
import com.fendaria.dexcomone.CgmApplicationBase
import app.ui.AbstractNavigationFragment
import app.ui.ButtonAction
import app.ui.DismissNoticeTask
import app.ui.FragmentHelper
import app.ui.GuideTooltipListener2
import app.ui.GuideTooltipView
import app.ui.InsulinPenBrand
import app.ui.LogReviewDoseDetailsTooltipShown
import app.ui.LogTransferUnsuccessfulTooltipShown
import app.ui.MaterialSurface
import app.ui.NoticeCardBinding
import app.ui.NoticePrimaryClickListener
import app.ui.NoticeSecondaryClickListener
import app.ui.ReviewDoseDetailsListener
import app.ui.ScreenName
import app.ui.StringIds
import kotlin.jvm.internal.Ref

/**
 * The trend graph screen
 */
@MaterialSurface
class TrendGraphFragment : AbstractNavigationFragment() {

    /**
     * While this is non-null, showReviewDoseDetailsTooltip dismisses it instead of building
     * another.
     */
    @JvmField
    var reviewDoseDetailsTooltipGuideView: GuideTooltipView? = null

    /**
     * While this is non-null, showTransferUnsuccessfulTooltip dismisses it instead of building
     * another.
     */
    @JvmField
    var transferUnsuccessfulTooltipGuideView: GuideTooltipView? = null

    private fun showTransferUnsuccessfulTooltip() {
        val tooltipView = transferUnsuccessfulTooltipGuideView
        if (tooltipView == null) {
            // withActivity can yield null; then no dismiss listener is attached, and the safe call
            // below shows nothing.
            val created = FragmentHelper.withActivity(this) { tooltip ->
                tooltip.visible = false
                tooltip.title = StringIds.transferUnsuccessfulTooltipTitle
                tooltip.subtitle = StringIds.transferUnsuccessfulTooltipSubtitle
                // The action label text comes from the view model's description, not from a string
                // id.
                tooltip.actionLabel = trendGraphComposeViewModel.description
                tooltip.actionIcon = StringIds.transferAction
                // Anchors the tooltip to binding.transferTarget.
                tooltip.setBindingView(binding.transferTarget)
                tooltip.cancelable = false
                tooltip.dismissOnTouch = false
                tooltip.showLinkText = true
                tooltip.showSecondary = false
                tooltip.adjustBias = true
                tooltip.showOverlay = true
            }
            // The field is set before showing, so a repeat call while the tooltip is up takes the
            // dismiss branch.
            transferUnsuccessfulTooltipGuideView = created
            if (created != null) {
                created.onDismiss = GuideTooltipListener2(this)
            }
            transferUnsuccessfulTooltipGuideView?.showOn(requireActivity())
        } else {
            tooltipView.dismissOn(requireActivity())
        }
        // This log entry is written on every call, the dismiss branch included.
        bulkDataLogger.launchCoroutine(LogTransferUnsuccessfulTooltipShown(this, null))
    }

    /**
     * Uses the same build-or-dismiss toggle as the transfer tooltip, anchored to
     * binding.doseDetailsTarget.
     */
    private fun showReviewDoseDetailsTooltip() {
        val tooltipView = reviewDoseDetailsTooltipGuideView
        if (tooltipView == null) {
            val created = FragmentHelper.withActivity(this) { tooltip ->
                tooltip.visible = true
                tooltip.title = StringIds.reviewDoseDetailsTooltipTitle
                val viewModel = trendGraphComposeViewModel
                val lillyTempoPens = viewModel.g7PensRepository.lillyTempoPenDevices.value
                // A null list counts as no pens, the same as an empty one. For example, an empty
                // list selects the PelbeRa brand text, and a list with one device selects
                // LillyTempo.
                val hasLillyTempoPens = !(lillyTempoPens == null || lillyTempoPens.isEmpty())
                // The tooltip text names the brand of the connected pens
                tooltip.actionLabel = if (hasLillyTempoPens) {
                    viewModel.resourceProvider.getReviewDoseDetailsTooltipText(InsulinPenBrand.LillyTempo.brand)
                } else {
                    viewModel.resourceProvider.getReviewDoseDetailsTooltipText(InsulinPenBrand.PelbeRa.brand)
                }
                tooltip.actionIcon = StringIds.transferAction
                tooltip.setBindingView(binding.doseDetailsTarget)
                tooltip.cancelable = false
                tooltip.dismissOnTouch = false
                tooltip.showLinkText = true
                tooltip.showSecondary = false
                tooltip.adjustBias = true
                tooltip.showOverlay = true
            }
            reviewDoseDetailsTooltipGuideView = created
            if (created != null) {
                created.onDismiss = ReviewDoseDetailsListener(this)
            }
            reviewDoseDetailsTooltipGuideView?.showOn(requireActivity())
        } else {
            tooltipView.dismissOn(requireActivity())
        }
        bulkDataLogger.launchCoroutine(LogReviewDoseDetailsTooltipShown(this, null))
    }

    private fun onShowErrorBadgeChanged(showErrorBadge: Boolean?) {
        // The flag is passed on unchanged, and null is passed on too.
        trendGraphComposeViewModel.insulinDoseState.showErrorBadge = showErrorBadge
    }

    private fun onShowInsulinPenIconChanged(showInsulinPenIcon: Boolean?) {
        val insulinDoseState = trendGraphComposeViewModel.insulinDoseState
        insulinDoseState.updateShowInsulinPenIcon(showInsulinPenIcon!!)
    }

    /**
     * The shared BooleanRef records the touch for the caller. The button is restored only by a
     * post on the touched view, so with a null view it stays disabled and invisible.
     */
    private fun onRotateButtonTouched(touched: Ref.BooleanRef, view: View?): Boolean {
        touched.element = true
        binding.rotateButton.isEnabled = false
        binding.rotateButton.visibility = View.INVISIBLE
        // Bring the button back shortly afterwards
        view?.postDelayed({
            binding.rotateButton.isEnabled = true
            binding.rotateButton.visibility = View.VISIBLE
        }, 100L)
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs.
        return false
    }

    private fun forceToPortrait() {
        // The app-wide flag and the log entry are set even when no activity is attached and the
        // orientation request below does nothing.
        CgmApplicationBase.forcedToPortrait = true
        bulkDataLogger.buttonPress(ScreenName.GlucoseLandscape, ButtonAction.ForceToPortrait)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun dismissFirstTimeNovoPenSyncTooltip(view: View?) {
        // Hides the tooltip before telling the view model it was dismissed.
        hideFirstTimeNovoPenSyncNoData10DaysTooltip()
        trendGraphComposeViewModel.onTooltipDismissed()
    }

    /** Hides the given notice and shows the notice card in its place */
    private fun showNextNotice(screenId: Int, notice: NoticeCardBinding, view: View?) {
        val viewModel = trendGraphComposeViewModel
        // The dismissal runs as a coroutine, so it may finish after the card below is already
        // shown.
        viewModel.launchCoroutine(DismissNoticeTask(viewModel, null))
        // Logging pairs the old notice's disappearance, under screenId, with the card's appearance
        // under its root view id.
        bulkDataLogger.screenDisappearedAsync(screenId)
        notice.root.visibility = View.GONE
        // The card's root view id serves as the screen id for logging and is passed to both click
        // listeners.
        val id = binding.noticeCard.root.id
        val nextNotice = binding.noticeCard
        nextNotice.title.text = getString(StringIds.noticeTitle)
        nextNotice.message.text = getString(StringIds.noticeMessage)
        val detailsView = nextNotice.details
        val details = getString(StringIds.noticeDetails)
        // Both format arguments are 2, filling the details string's placeholders.
        detailsView.text = String.format(details, 2, 2)
        bulkDataLogger.screenAppearedAsync(id)
        val primaryButton = nextNotice.primaryButton
        primaryButton.text = getString(StringIds.noticePrimaryButton)
        primaryButton.setOnClickListener(NoticePrimaryClickListener(this, id, nextNotice))
        val secondaryButton = nextNotice.secondaryButton
        secondaryButton.text = getString(StringIds.noticeSecondaryButton)
        secondaryButton.visibility = View.VISIBLE
        secondaryButton.setOnClickListener(NoticeSecondaryClickListener(this, id, nextNotice))
        // With the close button gone, the card offers only the primary and secondary buttons.
        nextNotice.closeButton.visibility = View.GONE
        nextNotice.actionButtons.visibility = View.VISIBLE
        nextNotice.root.visibility = View.VISIBLE
        // The raised elevation and bringToFront draw the card above its sibling views.
        nextNotice.root.elevation = 10.0f
        nextNotice.root.bringToFront()
    }

    companion object
}
