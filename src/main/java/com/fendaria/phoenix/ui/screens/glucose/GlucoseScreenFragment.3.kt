/*
 * Runs a glucose screen fragment. It passes taps and navigation to glucoseScreenViewModel, turns
 * two MotionLayout transitions on or off for scrolling, rebuilds the compose content and sets the
 * trend arrow's accessibility text. Helpers that read binding expect a live view. scrollToTop and
 * updateScrollingNeeded read _binding instead and do nothing when it is null.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider
import app.ui.ActionIds
import app.ui.AngularFormatter
import app.ui.ArrowLevelDirection
import app.ui.GlucoseFragmentArgs
import app.ui.GlucoseScreenBinding
import app.ui.GlucoseThemedContent
import app.ui.GlucoseViewHandler
import app.ui.GuideTooltipListener
import app.ui.MarkerAnnotation
import app.ui.NavigationFragment
import app.ui.NavigationFragmentBase
import app.ui.TrendArrowText
import app.ui.argumentListOf
import kotlinx.coroutines.runBlocking

@MarkerAnnotation
@StabilityInferred(parameters = 0)
internal class GlucoseScreenFragment : NavigationFragment(), GuideTooltipListener {

    private val developerLogger: IDeveloperLogger = AngularFormatter.developerLogger

    private var _binding: GlucoseScreenBinding? = null

    private fun getRouteArgs() = argumentListOf(GlucoseFragmentArgs.fromBundle(requireArguments()).route)

    /**
     * A null flag counts as false, so both transitions are disabled and the scroll view goes back
     * to the top.
     */
    private fun updateTabNavigationScrollingFeatures(enableScrollFeatures: Boolean?) {
        val motionLayout = binding.motionLayout
        // When the binding has no motionLayout, nothing changes here, and that includes the scroll
        // reset.
        if (motionLayout != null) {
            if (enableScrollFeatures == true) {
                motionLayout.getTransition(ActionIds.transitionA)?.setEnabled(true)
                motionLayout.getTransition(ActionIds.transitionB)?.setEnabled(true)
            } else {
                motionLayout.getTransition(ActionIds.transitionA)?.setEnabled(false)
                motionLayout.getTransition(ActionIds.transitionB)?.setEnabled(false)
                // Reset the scroll position while scroll features are disabled.
                binding.scrollView.scrollY = 0
            }
        }
    }

    private fun onAddEventClick(view: View) {
        glucoseScreenViewModel.addEventClick()
    }

    /**
     * Whether the navigation controller currently shows the screen destination.
     */
    private fun isCurrentDestination(): Boolean {
        val currentDestination = findNavController().currentDestination
        // A null destination counts as not current.
        return currentDestination != null && currentDestination.id == ActionIds.screenDestination
    }

    /**
     * Updates the entire compose content with the given [isScrollingEnabled] state.
     */
    private fun updateContent(isScrollingEnabled: Boolean) {
        binding.composeView.setContent {
            GlucoseThemedContent(isScrollingEnabled = isScrollingEnabled, onEventClick = glucoseScreenViewModel::addEventClick)
        }
    }

    private fun scrollToTop() {
        _binding?.let {
            // Scrolls smoothly until the scrollTarget root's top offset inside the scroll view
            // sits at the top of the visible area.
            it.scrollView.smoothScrollTo(0, it.scrollTarget.root.top)
        }
    }

    private fun showSnackbarWarning(view: View, textId: Int?) {
        // The snackbar appears only while textId still matches the view model's current warning,
        // so a null or outdated id shows nothing.
        if (textId != null && textId == glucoseScreenViewModel.currentSnackbarWarningTextId) {
            toastUtil.showAcknowledgeSnackBar(view, textId, NavigationFragmentBase.OKAY, GlucoseViewHandler(this, textId))
        }
    }

    private fun updateScrollingNeeded() {
        _binding?.let {
            // Recomputes from the scroll view and writes the result straight into the view model's
            // mutable flag.
            glucoseScreenViewModel._isScrollingNeeded.value = isScrollingNeeded(it.scrollView)
        }
    }

    private fun setCompassDescription(compassDirection: ArrowLevelDirection) {
        // The two parts of the direction pair go to TrendArrowText, and the resulting description
        // goes on a view that screen readers announce.
        val description = TrendArrowText(requireContext(), compassDirection.first, compassDirection.second).buildContentDescription()
        binding.contentDescriptionView.contentDescription = description
    }

    private fun onNavigate(view: View, destination: Int) = navigateTo(view, destination)

    /**
     * Has the parameter shape of a View.OnLayoutChangeListener callback, but ignores every bound
     * and only rechecks the scroll state after any layout change.
     */
    private fun applyLayoutBounds(v: View, bl: Int, t: Int, br: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
        checkScrollStateAfterLayoutChange()
    }

    private fun navigateToSensorExpirationAlert(view: View) {
        glucoseScreenViewModel.navigateTo(InAppAlertResourceProvider.actionGoToInAppAlertSensorExpiration)
    }

    private fun onRefreshClick(view: View) {
        // runBlocking holds the calling thread until refresh returns.
        runBlocking { glucoseScreenViewModel.refresh() }
    }

    // No-op callback for integer values.
    private fun ignoreValue(value: Int) {
    }

    companion object
}
