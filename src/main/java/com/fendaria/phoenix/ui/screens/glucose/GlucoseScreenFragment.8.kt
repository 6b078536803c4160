/*
 * Runs the behaviour of the glucose screen fragment: every lifecycle override and public method
 * forwards a numeric code plus its arguments to dispatchMember, and the companion's handleEvent
 * turns a code into one branch that acts on the fragment's views and view model. The branches
 * cover status-bar colouring, re-anchoring the main content under a banner or header, scroll
 * tracking and header fading, snackbars, the guide tooltip, the urgent-low-soon banner and
 * scrolling to a target view. State is shared through the fragment's _binding, binding and
 * onScrolledStateChange. The branch that assigns onScrolledStateChange has to run before the
 * scroll-change branch invokes it, because that property is lateinit.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import app.ui.AbstractNavigationFragment
import common.ActionIds
import common.ColorIds
import common.DispatchSeed
import common.FragmentState
import common.GlucoseScreenBinding
import common.GlucoseTabButtonClickListener
import common.GuideTooltipConfig
import app.ui.GuideTooltipListener
import common.LayoutMetrics
import common.NoOpScrollStateHandler
import app.ui.ScreenAppearedLogAction
import app.ui.ScreenEntryPoint
import common.ScrollFlagQuery
import common.ScrollFlagUpdate
import common.ScrollStateHandler
import common.SelectionUpdateTask
import common.StringIds
import common.TooltipDismissCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Screen fragment that also listens for guide-tooltip dismissal; its own members do no work beyond
 * handing each call to dispatchMember.
 */
@ScreenEntryPoint
class GlucoseScreenFragment : AbstractNavigationFragment(), GuideTooltipListener {

    /**
     * Nullable view binding that the companion branches read directly when they must tolerate a
     * destroyed view; they skip their work if it is null.
     */
    @JvmField
    var _binding: GlucoseScreenBinding? = null

    /**
     * Assigned by the branch that receives an enabled flag: a ScrollStateHandler when enabled,
     * otherwise a NoOpScrollStateHandler. Reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onScrolledStateChange: (Int) -> Unit

    /**
     * Non-null binding obtained through dispatchMember; the cast throws if the dispatch yields
     * null or another type, so callers need the view to exist.
     */
    val binding: GlucoseScreenBinding
        get() = dispatchMember(563498) as GlucoseScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dispatch result is cast to View, as onCreateView must return a non-null view.
        return dispatchMember(1016500, inflater, container, savedInstanceState) as View
    }

    override fun onDestroyView() {
        dispatchMember(832813)
    }

    override fun onGuideTooltipDismissed() {
        dispatchMember(117277)
    }

    override fun onPause() {
        dispatchMember(747100)
    }

    override fun onResume() {
        dispatchMember(1163469)
    }

    override fun onStart() {
        dispatchMember(1004273)
    }

    override fun onStop() {
        dispatchMember(110316)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dispatchMember(673633, view, savedInstanceState)
    }

    /**
     * Optional callback handed on unchanged; a null value means no notification.
     */
    fun scrollToInsulinDoseLogHeaderBottom(onBottom: (() -> Unit)?) {
        dispatchMember(636975, onBottom)
    }

    fun scrollToTrendGraphTop(onTop: (() -> Unit)?) {
        dispatchMember(12430, onTop)
    }

    /**
     * Generic entry point that forwards any code and argument array straight to dispatchMember.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchMember(i, *os)
    }

    companion object {

        /**
         * Runs the fragment's callbacks by event code; codes not handled here
         * are passed on to [handleOtherEvent].
         */
        @JvmStatic
        fun handleEvent(i: Int, vararg os: Any?): Any? {
            var unit: Unit? = null
            // The incoming code is reduced modulo a value built by xoring a constant with
            // DispatchSeed.seed(), and the remainder selects the branch. A negative code gives a
            // remainder of zero or below, so it matches no case here. The reduced value, not the
            // original, is what handleOtherEvent receives.
            val i1 = i % (0xbe4e639f.toInt() xor DispatchSeed.seed())
            when (i1) {
                187 -> {
                    // Status bar colour and icon appearance for the banner state
                    val fragment = os[0] as GlucoseScreenFragment
                    val pair = os[1] as Pair<*, *>
                    // A null pair component counts as false, while a non-Boolean value throws
                    // ClassCastException.
                    val firstVisible = (pair.first as Boolean?) ?: false
                    val secondVisible = (pair.second as Boolean?) ?: false
                    // Windows only paint statusBarColor while this flag is set, so it is added
                    // before any colour is chosen.
                    fragment.requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    // The first flag takes priority: when both flags are true, the dark colour is
                    // used and the second flag is ignored.
                    if (firstVisible) {
                        val window = fragment.requireActivity().window
                        window.statusBarColor = ContextCompat.getColor(fragment.requireContext(), ColorIds.darkStatusBar)
                        // A mask with a zero value clears the light-status-bar appearance, so the
                        // icons draw light against the dark bar. A null insetsController skips
                        // this step.
                        window.insetsController?.setSystemBarsAppearance(
                            0,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    } else if (secondVisible) {
                        val window = fragment.requireActivity().window
                        window.statusBarColor = ContextCompat.getColor(fragment.requireContext(), ColorIds.highlightStatusBar)
                        // Setting the light-status-bar bit makes the icons draw dark over the
                        // highlight colour; the default branch does the same.
                        window.insetsController?.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    } else {
                        val window = fragment.requireActivity().window
                        window.statusBarColor = ContextCompat.getColor(fragment.requireContext(), ColorIds.defaultStatusBar)
                        window.insetsController?.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    }
                    unit = Unit
                }
                188 -> {
                    // Re-anchors the main content below whichever header element is shown
                    val fragment = os[0] as GlucoseScreenFragment
                    val pair = os[1] as Pair<*, *>
                    val firstVisible = (pair.first as Boolean?) ?: false
                    val secondVisible = (pair.second as Boolean?) ?: false
                    // Cloning the root's current constraints means that only the cleared top
                    // constraint of mainContent changes when the set is applied.
                    val set = ConstraintSet()
                    set.clone(fragment.binding.constraintRoot)
                    set.clear(fragment.binding.mainContent.id, ConstraintSet.TOP)
                    val group: ViewGroup = fragment.binding.constraintRoot
                    val header = fragment.binding.headerContainer
                    // The anchor defaults to the root's first child. It becomes the alert banner
                    // when the first flag is true, or else the header when the header exists. For
                    // example, a pair of (false, false) with no header leaves mainContent under
                    // child 0.
                    var anchorId = group.getChildAt(0).id
                    if (firstVisible) {
                        anchorId = fragment.binding.alertBannerContainer.id
                    } else if (header != null) {
                        anchorId = header.id
                    }
                    val layoutMetrics = LayoutMetrics.INSTANCE
                    val context: Context = fragment.requireContext()
                    // The top margin comes from LayoutMetrics, resolved against this context.
                    val margin = layoutMetrics.spacingPx(0, context)
                    set.connect(
                        fragment.binding.mainContent.id,
                        ConstraintSet.TOP,
                        anchorId,
                        ConstraintSet.BOTTOM,
                        margin
                    )
                    // Nothing changes on screen until the modified set is applied back to the same
                    // root.
                    set.applyTo(fragment.binding.constraintRoot)
                    // The tooltip is removed whenever the second flag is false, whichever anchor
                    // was picked.
                    if (!secondVisible) {
                        fragment.removeTooltip()
                    }
                    unit = Unit
                }
                206 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    fragment.scrollToTop()
                    unit = Unit
                }
                207 -> {
                    // Scroll change: os = (fragment, view, scrollX, scrollY, oldScrollX, oldScrollY)
                    val fragment = os[0] as GlucoseScreenFragment
                    // Any nonzero vertical offset marks the screen as scrolling, and an offset of
                    // 0 clears it. The raw offset then goes to the current handler. This branch
                    // returns null.
                    val scrollY = os[3] as Int
                    val glucoseScreenViewModel = fragment.getGlucoseScreenViewModel()
                    glucoseScreenViewModel.isScrollingVerticallyLiveData.value = scrollY != 0
                    fragment.onScrolledStateChange.invoke(scrollY)
                }
                208 -> {
                    val layout = os[0] as MotionLayout?
                    val fragment = os[1] as GlucoseScreenFragment
                    // A null MotionLayout is treated as progress 0. This branch returns null.
                    fragment.restoreCompassAlphaForProgress(layout?.progress ?: 0.0f)
                }
                209 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val message = os[1] as String?
                    if (!message.isNullOrEmpty()) {
                        val toastUtil = fragment.getToastUtil()
                        val layout = fragment.binding.snackbarContainer
                        toastUtil.showLongSnackbar(layout, message)
                        // lifecycleScope cancels this coroutine when the fragment's lifecycle is
                        // destroyed.
                        fragment.lifecycleScope.launch(block = ScreenAppearedLogAction(fragment, null))
                        fragment.getGlucoseScreenViewModel()._showSnackbar.postValue(null)
                    }
                    unit = Unit
                }
                224 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val enabled = os[1] as Boolean
                    // Any positive scroll offset shows only the collapsed header. For example,
                    // scrollY 40 gives expanded alpha 0 and collapsed alpha 1, while scrollY 0
                    // gives the reverse.
                    if (fragment.binding.nestedScroll.scrollY > 0) {
                        fragment.binding.expandedHeader.alpha = 0.0f
                        fragment.binding.collapsedHeader.alpha = 1.0f
                    } else {
                        fragment.binding.expandedHeader.alpha = 1.0f
                        fragment.binding.collapsedHeader.alpha = 0.0f
                    }
                    if (enabled) {
                        // runBlocking blocks the calling thread until the query returns. The
                        // update also runs blocking, and only when the query yields false.
                        if (!(runBlocking(block = ScrollFlagQuery(fragment, null)) as Boolean)) {
                            runBlocking(block = ScrollFlagUpdate(fragment, null))
                        }
                        fragment.onScrolledStateChange = ScrollStateHandler(fragment)
                    } else {
                        fragment.onScrolledStateChange = NoOpScrollStateHandler()
                    }
                    unit = Unit
                }
                225 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val value = os[1] as Int
                    val glucoseScreenViewModel = fragment.getGlucoseScreenViewModel()
                    // MainScope() creates a new scope on each call that is not tied to the
                    // fragment's lifecycle, so the selection update can outlive the view.
                    MainScope().launch(block = SelectionUpdateTask(glucoseScreenViewModel, value, null))
                    unit = Unit
                }
                226 -> {
                    // Configures the guide tooltip anchored to the given view
                    val anchor = os[0] as View
                    val fragment = os[1] as GlucoseScreenFragment
                    val config = os[2] as GuideTooltipConfig
                    // Title, message and button text come from fixed string ids; dismissal is
                    // routed to a TooltipDismissCallback bound to this fragment.
                    config.titleRes = StringIds.scrollTooltipTitle
                    config.messageRes = StringIds.scrollTooltipMessage
                    config.buttonTextRes = StringIds.dismissButtonText
                    config.setAnchor(anchor)
                    config.onDismiss = TooltipDismissCallback(fragment)
                    config.horizontalOffset = 22.0f
                    config.verticalOffset = 22.0f
                    // Touches outside the tooltip do not dismiss it, and no overlay is drawn
                    // behind it.
                    config.dismissOnTouchOutside = false
                    config.showOverlay = false
                    unit = Unit
                }
                227 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    val visible = os[1] as Boolean
                    // The notice appears only when requested and FragmentState reports the
                    // fragment as showing; otherwise the snackbar view is hidden.
                    if (visible && FragmentState.isShowing(fragment)) {
                        val toastUtil = fragment.getToastUtil()
                        val string = fragment.getString(StringIds.glucoseTabNotice)
                        toastUtil.addGlucoseTabSnackbar(string)
                        val snackbar = fragment.binding.glucoseTabSnackbar
                        snackbar.iconView.visibility = View.GONE
                        snackbar.root.visibility = View.VISIBLE
                        // Raised elevation together with bringToFront makes the snackbar draw
                        // above its sibling views.
                        snackbar.root.elevation = 10.0f
                        snackbar.root.bringToFront()
                        snackbar.titleText.text = fragment.getString(StringIds.glucoseTabNotice)
                        snackbar.messageText.text = fragment.getString(StringIds.glucoseTabNoticeDetail)
                        val button = snackbar.actionButton
                        button.text = fragment.getString(StringIds.dismissButtonText)
                        // The dismiss button's click handler receives both the fragment and this
                        // snackbar binding.
                        button.setOnClickListener(GlucoseTabButtonClickListener(fragment, snackbar))
                    } else {
                        fragment.binding.glucoseTabSnackbar.root.visibility = View.GONE
                    }
                    unit = Unit
                }
                228 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    // Reading _binding rather than binding makes this branch a no-op after the
                    // view is gone. The branch returns null.
                    val currentBinding = fragment._binding
                    if (currentBinding != null) {
                        val view = currentBinding.nestedScroll
                        val scrollingNeeded = fragment.isScrollingNeeded(view)
                        fragment.getGlucoseScreenViewModel()._isScrollingNeeded.value = scrollingNeeded
                    }
                }
                229 -> {
                    // Urgent low soon banner, showing the 55 mg/dL threshold in the user's units
                    val fragment = os[0] as GlucoseScreenFragment
                    val visible = os[1] as Boolean
                    val view = fragment.binding.urgentLowSoonBanner
                    if (visible) {
                        val textView = fragment.binding.urgentLowSoonBannerText
                        val format = fragment.getString(fragment.getResourceProvider().getUrgentLowSoonBannerText())
                        val util = EgvUtil
                        // The 55 mg/dL value is localized by EgvUtil, and the format string
                        // receives that value followed by the unit label for this context.
                        val egv = util.getLocalizedEgv(Mgdl(55))
                        val context: Context = view.context
                        val text = String.format(format, egv, util.getLocalizedEgvUnits(context))
                        textView.text = text
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                        // Hiding the banner also resets the urgent-low-soon start time in the
                        // resource provider.
                        fragment.getResourceProvider().resetUrgentLowSoonStartTime()
                    }
                    unit = Unit
                }
                230 -> {
                    val fragment = os[0] as GlucoseScreenFragment
                    // The optional callback runs only when the scroll target is found. It runs
                    // right after the smooth scroll starts, not after the scroll finishes.
                    val onTop = os[1] as Function0<*>?
                    val currentBinding = fragment._binding
                    if (currentBinding != null) {
                        val tabBody = currentBinding.scrollContent
                        if (tabBody != null) {
                            val trendHeader = tabBody.findViewById<ConstraintLayout>(ActionIds.COMPAT_SCROLL_TARGET)
                            if (trendHeader != null) {
                                // The view is scrolled so that the target's top edge reaches the
                                // top, and the MotionLayout, if present, transitions to its end
                                // state.
                                currentBinding.nestedScroll.smoothScrollTo(0, trendHeader.top)
                                currentBinding.motionLayout?.transitionToEnd()
                                onTop?.invoke()
                            }
                        }
                    }
                }
                else -> return handleOtherEvent(i1, *os)
            }
            // Branches that set unit return Unit; the scroll-change, progress, scrolling-needed
            // and scroll-to-target branches return null.
            return unit
        }

        /**
         * The cast to T is erased at runtime, so the Throwable is thrown unchanged and the
         * declared RuntimeException result is never produced.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
