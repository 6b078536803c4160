/*
 * Routes numbered actions for the glucose screen fragment through one static dispatcher. The
 * caller passes an index and an argument array, whose first element is usually the fragment. The
 * index is reduced to a remainder, and the matching branch does the work: scrolling the scroll
 * container to a section, swapping the motion layout's transition, showing or popping snackbars,
 * filling tooltip specs, toggling view visibility from state, or resetting interruption detection.
 * Branches that read the nullable _binding do nothing when it is null. Remainders without a branch
 * here go on to dispatchMore.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import app.ui.AbstractNavigationFragment
import app.ui.ArgumentResolver
import app.ui.GlucoseScreenAppearedAction
import app.ui.GlucoseScreenBinding3
import app.ui.GlucoseScreenDismissJob
import app.ui.GlucoseScreenFragmentArgs
import app.ui.GlucoseTabSnackbarBinding
import app.ui.InterruptionResetAction
import app.ui.Listener
import app.ui.ResourceIds79
import app.ui.ScreenEntryPoint
import app.ui.ScrollToTopRunnable2
import app.ui.SeedProvider
import app.ui.SnackbarAcknowledgeCallback
import app.ui.SnackbarPoppedJob
import app.ui.StatusValue
import app.ui.TooltipCloseListener
import app.ui.TooltipSpec
import app.ui.ViewIds
import kotlin.jvm.functions.Function0

/**
 * A navigation fragment that also acts as a Listener; its callbacks and lambdas run through the
 * companion's dispatch.
 */
@ScreenEntryPoint
class GlucoseScreenFragment : AbstractNavigationFragment(), Listener {

    /**
     * Null whenever the fragment has no view binding; several branches check it first so that a
     * late callback does not touch views.
     */
    @JvmField
    var _binding: GlucoseScreenBinding3? = null

    companion object {
        // Runs the fragment's callbacks and lambdas, selected by index.
        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Any? {
            var o: Any? = null
            // The case labels are matched against this remainder, not against i itself, and the
            // same remainder is what gets forwarded to dispatchMore.
            val i1 = i % (0xbe4e639f.toInt() xor SeedProvider.seed())
            when (i1) {
                // Expects the fragment, a View and an Int, and passes the last two unchanged to
                // navigateTo.
                323 -> {
                    val fragment: AbstractNavigationFragment = os[0] as GlucoseScreenFragment
                    val view = os[1] as View
                    val intValue = os[2] as Int
                    fragment.navigateTo(view, intValue)
                    o = Unit
                }
                // requireArguments means this branch needs the fragment to have been created with
                // arguments. The one parsed argument is wrapped in a single-element array, and
                // whatever ArgumentResolver returns becomes the result.
                324 -> {
                    val fragment: Fragment = os[0] as GlucoseScreenFragment
                    val os1 = arrayOfNulls<Any>(1)
                    val argsCompanion = GlucoseScreenFragmentArgs.Companion
                    val bundle: Bundle = fragment.requireArguments()
                    os1[0] = argsCompanion.fromBundle(bundle).argument
                    o = ArgumentResolver.resolve(*os1)
                }
                326 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val view = os[1] as View
                    fragment.scrollToTop()
                }
                // Scrolls to the icon view only while the top section is GONE (8). The callback
                // runs only after that scroll has started, so it is skipped when the binding, the
                // icon view or a hidden top section is missing.
                327 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val function = os[1] as Function0<Unit>?
                    val binding = fragment._binding
                    if (binding != null) {
                        val root: View = binding.topSectionBinding.root
                        if (root.visibility == 8) {
                            val view = binding.iconView
                            if (view != null) {
                                binding.scrollContainer.smoothScrollTo(0, view.top)
                                if (function != null) {
                                    function.invoke()
                                }
                            }
                        }
                    }
                }
                // With true, switches to the scroll-down transition and restores the compass alpha
                // for the current progress. With false, makes the header fully opaque, hides the
                // trend graph and switches to the scroll-up transition. In both cases progress is
                // read before setTransition and written back after, so the layout stays at the
                // same fraction of the new transition.
                336 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val b = os[1] as Boolean
                    if (b) {
                        val layout: MotionLayout? = fragment.binding.motionLayout
                        if (layout != null) {
                            val progress = layout.progress
                            layout.setTransition(ViewIds.scrollDown)
                            layout.setProgress(progress)
                            fragment.restoreCompassAlphaForProgress(progress)
                        }
                    } else {
                        val layout: MotionLayout? = fragment.binding.motionLayout
                        if (layout != null) {
                            val progress = layout.progress
                            fragment.binding.glucoseHeader.setAlpha(1.0f)
                            fragment.binding.trendGraph.setAlpha(0.0f)
                            layout.setTransition(ViewIds.scrollUp)
                            layout.setProgress(progress)
                        }
                    }
                    o = Unit
                }
                // Takes the fragment, an optional callback, a mask and one unused extra slot.
                // Posting the runnable to the scroll container defers the scroll until the
                // container's queued work has run, instead of scrolling at once.
                338 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val function = os[1] as Function0<Unit>?
                    val intValue = os[2] as Int
                    val o1 = os[3]
                    // Bit 0 of the mask marks the callback as omitted.
                    val function1 = if ((intValue and 1) != 0) null else function
                    fragment.binding.scrollContainer.post(ScrollToTopRunnable2(fragment, function1))
                }
                339 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val function = os[1] as Function0<Unit>?
                    val binding = fragment._binding
                    if (binding != null) {
                        val root: View = binding.topSectionBinding.root
                        if (root.visibility == 8) {
                            val view = binding.iconView
                            if (view != null) {
                                binding.scrollContainer.smoothScrollTo(0, view.top)
                                if (function != null) {
                                    function.invoke()
                                }
                            }
                        }
                    }
                }
                // Same argument shape as the posted scroll above. For example, a mask of 1 drops
                // the callback and a mask of 0 forwards it, before the dose-log scroll runs.
                340 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val function = os[1] as Function0<Unit>?
                    val intValue = os[2] as Int
                    val o1 = os[3]
                    fragment.scrollToInsulinDoseLogHeaderBottom(if ((intValue and 1) != 0) null else function)
                }
                341 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    // Looks up the item header inside the dose log section, scrolls to that
                    // header's top and drives the motion layout to its end state before running
                    // the callback. Nothing runs if the binding, the section or the header is
                    // absent.
                    val function = os[1] as Function0<Unit>?
                    val binding = fragment._binding
                    if (binding != null) {
                        val view = binding.doseLogSection
                        if (view != null) {
                            val view1: View? = view.findViewById<ConstraintLayout>(ViewIds.itemHeader)
                            if (view1 != null) {
                                binding.scrollContainer.smoothScrollTo(0, view1.top)
                                val layout: MotionLayout? = binding.motionLayout
                                if (layout != null) {
                                    layout.transitionToEnd()
                                }
                                if (function != null) {
                                    function.invoke()
                                }
                            }
                        }
                    }
                }
                // Scrolls back to the top section's own top offset and takes no callback; it is a
                // no-op when the binding is gone.
                343 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val binding = fragment._binding
                    if (binding != null) {
                        binding.scrollContainer.smoothScrollTo(0, binding.topSectionBinding.root.top)
                    }
                }
                // Applies the same mask rule as the other scroll branches: bit 0 set means the
                // trend-graph scroll runs without a callback.
                345 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val function = os[1] as Function0<Unit>?
                    val intValue = os[2] as Int
                    val o1 = os[3]
                    fragment.scrollToTrendGraphTop(if ((intValue and 1) != 0) null else function)
                }
                // Unlike the icon and header branches, this one has no visibility or lookup
                // condition. Once the binding exists, it scrolls to the series top and then calls
                // the callback.
                346 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val function = os[1] as Function0<Unit>?
                    val binding = fragment._binding
                    if (binding != null) {
                        binding.scrollContainer.smoothScrollTo(0, binding.seriesTop.top)
                        if (function != null) {
                            function.invoke()
                        }
                    }
                }
                // Only a positive count does anything. It logs the appearance and then shows an
                // acknowledge snackbar in the snackbar container with that count, so 0 or a
                // negative value just returns Unit.
                350 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val integer = os[1] as Int
                    if (integer > 0) {
                        fragment.bulkDataLogger.launchCoroutine(GlucoseScreenAppearedAction(fragment, null))
                        val toastUtil: ToastUtil = fragment.toastUtil
                        val layout: CoordinatorLayout = fragment.binding.snackbarContainer
                        toastUtil.showAcknowledgeSnackBar(layout, integer, ResourceIds79.SNACKBAR_ACK, SnackbarAcknowledgeCallback(fragment))
                    }
                    o = Unit
                }
                // Clears the detector's flow before its interruption state, then logs the reset
                // through the bulk data logger. The view argument is taken but not read.
                351 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val view = os[1] as View
                    val glucoseScreenViewModel = fragment.glucoseScreenViewModel
                    glucoseScreenViewModel.interruptionDetector.resetFlow()
                    glucoseScreenViewModel.interruptionDetector.resetInterruption()
                    fragment.bulkDataLogger.launchCoroutine(InterruptionResetAction(fragment, null))
                    o = Unit
                }
                // Fills a tooltip spec anchored to the given view, with 22-unit start and end
                // margins; it cannot be cancelled and shows no overlay. The arguments here are
                // view then spec.
                356 -> {
                    val view = os[0] as View
                    val spec = os[1] as TooltipSpec
                    spec.titleRes = ResourceIds79.TOOLTIP_TITLE
                    spec.messageRes = ResourceIds79.TOOLTIP_MESSAGE
                    spec.actionRes = ResourceIds79.TOOLTIP_ACTION
                    spec.anchorTo(view)
                    spec.marginStart = 22.0f
                    spec.marginEnd = 22.0f
                    spec.cancelable = false
                    spec.showOverlay = false
                    o = Unit
                }
                // Same tooltip setup as the branch above, but the arguments are view, fragment,
                // spec, and a close listener bound to the fragment is attached as onDismiss.
                358 -> {
                    val view = os[0] as View
                    val fragment = os[1] as GlucoseScreenFragment
                    val spec = os[2] as TooltipSpec
                    spec.titleRes = ResourceIds79.TOOLTIP_TITLE
                    spec.messageRes = ResourceIds79.TOOLTIP_MESSAGE
                    spec.actionRes = ResourceIds79.TOOLTIP_ACTION
                    spec.anchorTo(view)
                    val closeListener = TooltipCloseListener(fragment)
                    spec.onDismiss = closeListener
                    spec.marginStart = 22.0f
                    spec.marginEnd = 22.0f
                    spec.cancelable = false
                    spec.showOverlay = false
                    o = Unit
                }
                // Pops the glucose tab snackbar from the UI first, then launches the view model
                // job that records the pop.
                359 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    fragment.toastUtil.popGlucoseTabSnackbar()
                    val glucoseScreenViewModel = fragment.glucoseScreenViewModel
                    glucoseScreenViewModel.launchCoroutine(SnackbarPoppedJob(glucoseScreenViewModel, null))
                    o = Unit
                }
                // Besides popping the snackbar, hides the snackbar binding's root (GONE) directly
                // before launching the dismiss job on the view model.
                362 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val binding: ViewDataBinding = os[1] as GlucoseTabSnackbarBinding
                    val view = os[2] as View
                    fragment.toastUtil.popGlucoseTabSnackbar()
                    binding.root.visibility = 8
                    val glucoseScreenViewModel = fragment.glucoseScreenViewModel
                    glucoseScreenViewModel.launchCoroutine(GlucoseScreenDismissJob(glucoseScreenViewModel, null))
                }
                // The icon is hidden only when the flag is not true and no status is present. For
                // example, (false, null) and (null, null) give GONE, while (true, null) and (null,
                // status) give VISIBLE; a null flag counts the same as false.
                363 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val pair = os[1] as Pair<*, *>
                    val first = pair.first as Boolean?
                    val second = pair.second as StatusValue?
                    val view = fragment.binding.iconView
                    if (view != null) {
                        if (first != true && second == null) {
                            view.visibility = 8
                        } else {
                            view.visibility = 0
                        }
                    }
                    o = Unit
                }
                364 -> {
                    (os[0] as Int)
                    o = Unit
                }
                // Maps the flag onto View constants: true gives VISIBLE (0) and false gives GONE
                // (8).
                366 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val b = os[1] as Boolean
                    fragment.binding.viewModel.visibility = if (b) 0 else 8
                    o = Unit
                }
                else -> return dispatchMore(i1, *os)
            }
            // Branches that never assign o return null, while the others return Unit or the
            // resolver's result.
            return o
        }
    }
}
