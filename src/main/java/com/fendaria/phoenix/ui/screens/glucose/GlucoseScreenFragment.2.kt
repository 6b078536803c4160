/*
 * Forwards every member of the glucose screen fragment to a central dispatcher. Each instance
 * method passes its arguments to dispatchInstance, and each companion function passes them to
 * dispatchStatic, together with a fixed numeric id. Most companion functions take the fragment as
 * an explicit argument. A few take only an Int, or a view and a tooltip view, so their bodies
 * never receive the instance. Results come back untyped and are cast to Boolean, Unit or
 * ArgumentList at the call; block-bodied forwarders drop the result instead. No fields are
 * declared here, so any state is reached through the dispatched bodies.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.widget.NestedScrollView
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import app.ui.AbstractNavigationFragment
import app.ui.ArgumentList
import app.ui.ButtonBinding
import app.ui.GlucoseReading
import app.ui.GuideTooltipListener
import app.ui.GuideTooltipView2
import app.ui.MarkerAnnotation
import app.ui.StabilityMarker18
import app.ui.StabilityMarker3
import app.ui.ValuePair

// Member bodies are routed by numeric id through dispatchStatic and dispatchInstance.
@MarkerAnnotation
@StabilityInferred(parameters = 0)
class GlucoseScreenFragment : AbstractNavigationFragment(), GuideTooltipListener {

    /**
     * The scroll view is passed through untouched. The answer is the dispatcher's return value
     * cast to Boolean, so a null or non-Boolean return throws instead of reading as false.
     */
    private fun isScrollingNeeded(mainScrollView: NestedScrollView): Boolean = dispatchInstance(502362, mainScrollView) as Boolean

    /**
     * Takes no arguments, so the answer can only come from state that the dispatched body reads;
     * the same Boolean cast rule applies.
     */
    private fun isSensorMismatchScreenShowing(): Boolean = dispatchInstance(906481) as Boolean

    /**
     * A null layoutProgress is forwarded as null rather than replaced with a default. The Boolean
     * cast throws if the dispatcher returns null.
     */
    private fun persistLayoutProgress(layoutProgress: Int?): Boolean = dispatchInstance(1175941, layoutProgress) as Boolean

    /**
     * The dispatcher's return value is discarded, so unlike the expression-bodied forwarders no
     * cast can fail here.
     */
    private fun removeTooltip() {
        dispatchInstance(73804)
    }

    /**
     * This is the one instance forwarder here that is not private, so other classes can call it
     * directly. The Float is boxed and forwarded as is.
     */
    fun restoreCompassAlphaForProgress(layoutProgress: Float) {
        dispatchInstance(257501, layoutProgress)
    }

    /**
     * completion is handed to the dispatcher, not invoked here. Whether it runs, and when, depends
     * entirely on the dispatched body.
     */
    private fun scrollToAppEducationCardTop(completion: () -> Unit) {
        dispatchInstance(233011, completion)
    }

    private fun scrollToQuietModesBannerTop() {
        dispatchInstance(1126974)
    }

    private fun scrollToTop() {
        dispatchInstance(551414)
    }

    /**
     * Both flags are Booleans passed by position, so swapping hasValidAlertIcon and isGlucoseValid
     * at a call site would compile and silently change behaviour.
     */
    private fun setStateCardConstraints(hasValidAlertIcon: Boolean, isGlucoseValid: Boolean) {
        dispatchInstance(330989, hasValidAlertIcon, isGlucoseValid)
    }

    private fun setUpViewPager() {
        dispatchInstance(12594)
    }

    private fun setupInterruptionSnackbar() {
        dispatchInstance(379975)
    }

    private fun showAppEducationGuideToolTipView() {
        dispatchInstance(906556)
    }

    /**
     * show is forwarded unchanged; the same method receives both true and false, and nothing here
     * branches on the value.
     */
    private fun showDataRestorationBanner(show: Boolean) {
        dispatchInstance(735113, show)
    }

    /**
     * isExpress may be null and is not defaulted, so the dispatched body sees three states: true,
     * false and null.
     */
    private fun showExpressOnboardingStateCard(isExpress: Boolean?, configExpressOnboarding: StabilityMarker18) {
        dispatchInstance(551424, isExpress, configExpressOnboarding)
    }

    private fun showGuideTooltipView() {
        dispatchInstance(686131)
    }

    private fun showQuietModeGuideTooltipView() {
        dispatchInstance(735117)
    }

    /**
     * The tooltip object is forwarded by reference, and nothing is checked here before dispatch.
     */
    private fun showTooltip(tooltip: StabilityMarker3) {
        dispatchInstance(698382, tooltip)
    }

    private fun showVibrateAllAcknowledgeSnackBar() {
        dispatchInstance(1004533)
    }

    /**
     * Three nullable Booleans go through by position. A call with (true, null, false) reaches the
     * body exactly so, with null kept distinct from false.
     */
    private fun updateCardVisibility(shouldShowAddSensor: Boolean?, hideExchangeCard: Boolean?, hideSwipeUpBottomsheet: Boolean?) {
        dispatchInstance(784109, shouldShowAddSensor, hideExchangeCard, hideSwipeUpBottomsheet)
    }

    companion object {
        /**
         * Returns the dispatcher's result cast to ArgumentList; a result of any other type throws
         * ClassCastException.
         */
        @JvmStatic
        fun `glucoseScreenViewModel_delegate$lambda$0`(fragment: GlucoseScreenFragment): ArgumentList = dispatchStatic(637065, fragment) as ArgumentList

        /**
         * The result is cast to Unit rather than ignored, so a dispatched body that returns any
         * other value makes this call throw.
         */
        @JvmStatic
        fun handleBooleanChange(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(257440, fragment, value) as Unit

        @JvmStatic
        fun handleViewEvent(fragment: GlucoseScreenFragment, view: View): Unit = dispatchStatic(379901, fragment, view) as Unit

        /**
         * Receives no fragment, so the dispatched body has only the Int to work with.
         */
        @JvmStatic
        fun handleIntValue(value: Int): Unit = dispatchStatic(1175894, value) as Unit

        @JvmStatic
        fun handleGlucoseReading(fragment: GlucoseScreenFragment, reading: GlucoseReading): Unit = dispatchStatic(967713, fragment, reading) as Unit

        @JvmStatic
        fun runFragmentCallback(fragment: GlucoseScreenFragment): Unit = dispatchStatic(306430, fragment) as Unit

        /**
         * Block-bodied, so the dispatcher's return value is dropped and cannot fail a cast.
         */
        @JvmStatic
        fun onViewClick(fragment: GlucoseScreenFragment, view: View) {
            dispatchStatic(281, fragment, view)
        }

        /**
         * Arguments go in the order fragment, view, value, and the dispatcher receives them in
         * that order.
         */
        @JvmStatic
        fun handleViewPosition(fragment: GlucoseScreenFragment, view: View, value: Int): Unit = dispatchStatic(881994, fragment, view, value) as Unit

        @JvmStatic
        fun onViewTap(fragment: GlucoseScreenFragment, view: View) {
            dispatchStatic(833011, fragment, view)
        }

        @JvmStatic
        fun `onCreateView$lambda$3`(fragment: GlucoseScreenFragment, view: View) {
            dispatchStatic(1102424, fragment, view)
        }

        /**
         * Like handleIntValue, this gets only the Int and no fragment.
         */
        @JvmStatic
        fun `onScrolledStateChange$lambda$1`(value: Int): Unit = dispatchStatic(967719, value) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$11`(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(673816, fragment, value) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$12`(fragment: GlucoseScreenFragment, stabilityStatus: StabilityMarker3): Unit = dispatchStatic(771785, fragment, stabilityStatus) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$13`(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(1139166, fragment, value) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$14`(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(379915, fragment, value) as Unit

        /**
         * The Pair is star-projected, so neither element's type is checked before dispatch.
         */
        @JvmStatic
        fun `onViewCreated$lambda$18`(fragment: GlucoseScreenFragment, pair: Pair<*, *>): Unit = dispatchStatic(269702, fragment, pair) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$19`(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(784035, fragment, value) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$22`(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(906496, fragment, value) as Unit

        /**
         * Takes the fragment, while its sibling $lambda$21 below takes only the Int.
         */
        @JvmStatic
        fun `onViewCreated$lambda$22$lambda$20`(fragment: GlucoseScreenFragment, value: Int): Unit = dispatchStatic(367673, fragment, value) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$22$lambda$21`(value: Int): Unit = dispatchStatic(318690, value) as Unit

        /**
         * The parameters follow NestedScrollView's scroll-change callback: view, new x and y, old
         * x and y. The values pass through raw, so a delta such as scrollY 300 minus oldScrollY
         * 120 = 180 px has to be computed in the dispatched body.
         */
        @JvmStatic
        fun `onViewCreated$lambda$23`(fragment: GlucoseScreenFragment, view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            dispatchStatic(122755, fragment, view, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        @JvmStatic
        fun `onViewCreated$lambda$26`(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(171740, fragment, value) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$27`(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(637089, fragment, value) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$29`(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(404416, fragment, value) as Unit

        /**
         * TrendArrow comes from the CGM foundation system-state package and is forwarded without
         * inspection.
         */
        @JvmStatic
        fun `onViewCreated$lambda$31`(fragment: GlucoseScreenFragment, arrow: TrendArrow): Unit = dispatchStatic(1151423, fragment, arrow) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$32`(fragment: GlucoseScreenFragment, pair: Pair<*, *>): Unit = dispatchStatic(37038, fragment, pair) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$33`(fragment: GlucoseScreenFragment, view: View, value: Int): Unit = dispatchStatic(404419, fragment, view, value) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$35`(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(477896, fragment, value) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$35$lambda$34`(fragment: GlucoseScreenFragment, view: View): Unit = dispatchStatic(477897, fragment, view) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$36`(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(1114690, fragment, value) as Unit

        /**
         * The order here is view then value, while $lambda$37 below takes value then view; keep
         * the two distinct when editing either.
         */
        @JvmStatic
        fun `onViewCreated$lambda$38`(fragment: GlucoseScreenFragment, view: View, value: Int?): Unit = dispatchStatic(343193, fragment, view, value) as Unit

        /**
         * value comes before view here, the reverse of the enclosing $lambda$38.
         */
        @JvmStatic
        fun `onViewCreated$lambda$38$lambda$37`(fragment: GlucoseScreenFragment, value: Int?, view: View): Unit = dispatchStatic(171750, fragment, value, view) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$39`(fragment: GlucoseScreenFragment, value: Int?): Unit = dispatchStatic(307, fragment, value) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$40`(fragment: GlucoseScreenFragment, reading: GlucoseReading): Unit = dispatchStatic(281966, fragment, reading) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$41`(fragment: GlucoseScreenFragment, view: View) {
            dispatchStatic(73785, fragment, view)
        }

        @JvmStatic
        fun `onViewCreated$lambda$42`(fragment: GlucoseScreenFragment, view: View) {
            dispatchStatic(1163680, fragment, view)
        }

        @JvmStatic
        fun `onViewCreated$lambda$43`(fragment: GlucoseScreenFragment, view: View) {
            dispatchStatic(24803, fragment, view)
        }

        /**
         * The String is forwarded as is; an empty string is passed on like any other.
         */
        @JvmStatic
        fun `onViewCreated$lambda$44`(fragment: GlucoseScreenFragment, text: String): Unit = dispatchStatic(833040, fragment, text) as Unit

        /**
         * The ValuePair argument is named stateCardType and goes to the dispatcher untouched.
         */
        @JvmStatic
        fun `onViewCreated$lambda$45`(fragment: GlucoseScreenFragment, stateCardType: ValuePair): Unit = dispatchStatic(624859, fragment, stateCardType) as Unit

        /**
         * Even a Unit argument is forwarded, so the dispatched body receives it as one of its
         * arguments.
         */
        @JvmStatic
        fun `onViewCreated$lambda$46`(fragment: GlucoseScreenFragment, unit: Unit): Unit = dispatchStatic(747320, fragment, unit) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$48`(fragment: GlucoseScreenFragment, pair: Pair<*, *>): Unit = dispatchStatic(1114701, fragment, pair) as Unit

        /**
         * The MotionLayout comes first and the fragment second, unlike most functions in this
         * object.
         */
        @JvmStatic
        fun `onViewCreated$lambda$49`(layout: MotionLayout, fragment: GlucoseScreenFragment) {
            dispatchStatic(882028, layout, fragment)
        }

        @JvmStatic
        fun `onViewCreated$lambda$5`(fragment: GlucoseScreenFragment, triple: Triple<*, *, *>): Unit = dispatchStatic(49301, fragment, triple) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$51`(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(857538, fragment, value) as Unit

        /**
         * The parameters follow View.OnLayoutChangeListener: new bounds, then old bounds. Height
         * is derived from the difference, so top 0 and bottom 640 against oldTop 0 and oldBottom
         * 600 means the view grew by 40 px.
         */
        @JvmStatic
        fun `onViewCreated$lambda$52`(fragment: GlucoseScreenFragment, view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            dispatchStatic(245239, fragment, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }

        @JvmStatic
        fun `onViewCreated$lambda$6`(fragment: GlucoseScreenFragment, view: View, value: Int): Unit = dispatchStatic(453422, fragment, view, value) as Unit

        @JvmStatic
        fun `onViewCreated$lambda$7`(fragment: GlucoseScreenFragment, view: View) {
            dispatchStatic(196257, fragment, view)
        }

        @JvmStatic
        fun `onViewCreated$lambda$8`(fragment: GlucoseScreenFragment, view: View) {
            dispatchStatic(882034, fragment, view)
        }

        @JvmStatic
        fun `onViewCreated$lambda$9`(fragment: GlucoseScreenFragment, view: View, value: Int): Unit = dispatchStatic(343211, fragment, view, value) as Unit

        /**
         * Shares its ArgumentList return cast with the $lambda$0 function at the top of this
         * object.
         */
        @JvmStatic
        fun provideViewModel(fragment: GlucoseScreenFragment): ArgumentList = dispatchStatic(98292, fragment) as ArgumentList

        @JvmStatic
        fun onViewPress(fragment: GlucoseScreenFragment, view: View) {
            dispatchStatic(710594, fragment, view)
        }

        /**
         * The fragment and completion are forwarded; the lambda is not called here.
         */
        @JvmStatic
        fun runCompletion(fragment: GlucoseScreenFragment, completion: () -> Unit) {
            dispatchStatic(184017, fragment, completion)
        }

        @JvmStatic
        fun handleBooleanToggle(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(1188198, fragment, value) as Unit

        /**
         * completion may be null. mask and ignored are passed along unchanged, and no default is
         * filled in here.
         */
        @JvmStatic
        fun `scrollToAppEducationCardTop$default`(fragment: GlucoseScreenFragment, completion: Function0<Unit>?, mask: Int, ignored: Any?) {
            dispatchStatic(1065740, fragment, completion, mask, ignored)
        }

        @JvmStatic
        fun `scrollToAppEducationCardTop$lambda$76`(fragment: GlucoseScreenFragment, completion: () -> Unit) {
            dispatchStatic(49323, fragment, completion)
        }

        /**
         * Takes the same completion, mask and ignored arguments as the other scroll helpers, all
         * forwarded unchanged.
         */
        @JvmStatic
        fun `scrollToInsulinDoseLogHeaderBottom$default`(fragment: GlucoseScreenFragment, completion: Function0<Unit>?, mask: Int, ignored: Any?) {
            dispatchStatic(612640, fragment, completion, mask, ignored)
        }

        @JvmStatic
        fun `scrollToInsulinDoseLogHeaderBottom$lambda$62`(fragment: GlucoseScreenFragment, completion: () -> Unit) {
            dispatchStatic(1102481, fragment, completion)
        }

        /**
         * Takes only the fragment, with no completion.
         */
        @JvmStatic
        fun `scrollToQuietModesBannerTop$lambda$64`(fragment: GlucoseScreenFragment) {
            dispatchStatic(416707, fragment)
        }

        /**
         * completion may be null here as well; mask and ignored go through unchanged.
         */
        @JvmStatic
        fun `scrollToTrendGraphTop$default`(fragment: GlucoseScreenFragment, completion: Function0<Unit>?, mask: Int, ignored: Any?) {
            dispatchStatic(477939, fragment, completion, mask, ignored)
        }

        @JvmStatic
        fun `scrollToTrendGraphTop$lambda$59`(fragment: GlucoseScreenFragment, completion: () -> Unit) {
            dispatchStatic(196282, fragment, completion)
        }

        /**
         * bannerTypeId may be null, and null reaches the dispatched body as is.
         */
        @JvmStatic
        fun `setupInterruptionSnackbar$lambda$54`(fragment: GlucoseScreenFragment, bannerTypeId: Int?): Unit = dispatchStatic(1188212, fragment, bannerTypeId) as Unit

        @JvmStatic
        fun `setupInterruptionSnackbar$lambda$54$lambda$53`(fragment: GlucoseScreenFragment, view: View): Unit = dispatchStatic(1090245, fragment, view) as Unit

        /**
         * No fragment is passed here, only the anchor view and the tooltip view.
         */
        @JvmStatic
        fun `showGuideTooltipView$lambda$68`(view: View, tooltipView: GuideTooltipView2): Unit = dispatchStatic(392228, view, tooltipView) as Unit

        /**
         * The fragment is the middle argument, between the view and the tooltip view.
         */
        @JvmStatic
        fun `showQuietModeGuideTooltipView$lambda$70`(view: View, fragment: GlucoseScreenFragment, tooltipView: GuideTooltipView2): Unit = dispatchStatic(857578, view, fragment, tooltipView) as Unit

        @JvmStatic
        fun `showQuietModeGuideTooltipView$lambda$70$lambda$69`(fragment: GlucoseScreenFragment): Unit = dispatchStatic(306509, fragment) as Unit

        /**
         * The fragment, the button binding and the clicked view are forwarded, in that order.
         */
        @JvmStatic
        fun `showVibrateAllAcknowledgeSnackBar$lambda$67$lambda$66$lambda$65`(fragment: GlucoseScreenFragment, button: ButtonBinding, view: View) {
            dispatchStatic(747368, fragment, button, view)
        }

        @JvmStatic
        fun handlePairChange(fragment: GlucoseScreenFragment, pair: Pair<*, *>): Unit = dispatchStatic(12609, fragment, pair) as Unit

        /**
         * Receives no fragment, so its dispatched body sees only the Int.
         */
        @JvmStatic
        fun handleIntChange(value: Int): Unit = dispatchStatic(1139242, value) as Unit

        @JvmStatic
        fun handleBooleanFlag(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(710634, fragment, value) as Unit

        /**
         * Forwards the fragment and the arrow, in that order.
         */
        @JvmStatic
        fun handleTrendArrow(fragment: GlucoseScreenFragment, arrow: TrendArrow): Unit = dispatchStatic(967801, fragment, arrow) as Unit

        @JvmStatic
        fun handleStabilityMarker(fragment: GlucoseScreenFragment, marker: StabilityMarker3): Unit = dispatchStatic(967802, fragment, marker) as Unit

        @JvmStatic
        fun handleBooleanSignal(fragment: GlucoseScreenFragment, value: Boolean?): Unit = dispatchStatic(135075, fragment, value) as Unit

        /**
         * value is a nullable Int; null is not replaced with zero before dispatch.
         */
        @JvmStatic
        fun handleIntegerChange(fragment: GlucoseScreenFragment, value: Int?): Unit = dispatchStatic(612670, fragment, value) as Unit
    }
}
