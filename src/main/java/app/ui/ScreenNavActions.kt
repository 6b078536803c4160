package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Factory for the navigation directions of a screen.
 */
class ScreenNavActions {

    /**
     * Returns a navigation action without arguments.
     */
    fun actionOne(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.fieldOne)

    /**
     * Returns a navigation action without arguments.
     */
    fun actionTwo(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.fieldTwo)

    /**
     * Builds a [DisplayOptionsAction] with the given arguments.
     */
    fun buildDetailAction(
        showHeader: Boolean = true,
        initialTabIndex: Int = DefaultValues.DEFAULT_INDEX,
        animate: Boolean = true
    ): NavDirections = DisplayOptionsAction(showHeader, initialTabIndex, animate)

    /**
     * Builds a [ScreenNavDirections3] with the given arguments.
     */
    fun buildScreenNavDirections3(
        showHeader: Boolean = true,
        initialTabIndex: Int = DefaultValues.DEFAULT_INDEX,
        animate: Boolean = true
    ): NavDirections = ScreenNavDirections3(showHeader, initialTabIndex, animate)

    /**
     * Builds a [TargetRangeDirections] with the given arguments.
     */
    fun buildTargetRangeAction(
        showHeader: Boolean = true,
        initialTabIndex: Int = DefaultValues.DEFAULT_INDEX,
        animate: Boolean = true
    ): NavDirections = TargetRangeDirections(showHeader, initialTabIndex, animate)

    /**
     * Builds a [BooleanArgsDirections] with the given arguments.
     */
    fun buildBooleanArgsAction(
        showHeader: Boolean = true,
        initialTabIndex: Int = DefaultValues.DEFAULT_INDEX,
        animate: Boolean = true
    ): NavDirections = BooleanArgsDirections(showHeader, initialTabIndex, animate)
}
