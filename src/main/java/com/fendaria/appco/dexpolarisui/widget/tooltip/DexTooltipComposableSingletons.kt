/*
 * Keeps ten stored composable lambdas, each of which builds a visible TooltipState with a
 * headline, a message and two action items and passes it to DexTooltip. They differ mainly in
 * backgroundOpacity and actionItemsPosition. Opacity is either left at its default or set to 0.0,
 * 0.3, 0.7 or 1.0. Action position is left at its default in the first five and set to
 * VerticalPosition.BOTTOM in the last five. No state is shared between them, since every call
 * creates a fresh TooltipState, so drawing one never affects another.
 */
package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem

/**
 * The fields are internal vars, so code in the same module may replace any lambda, and a caller
 * reading one gets whatever was last assigned.
 */
object DexTooltipComposableSingletons {
    /**
     * Baseline case: only the text fields and the two actions are given, so opacity and action
     * position take whatever TooltipState defaults to.
     */
    internal var lambda_1: @Composable () -> Unit = @Composable {
        DexTooltip(
            tooltipState = TooltipState(
                headline = "Title",
                message = "Description of this tooltip message!",
                actionItems = listOf(DexActionItem("Action 1"),DexActionItem("Action 2")),
                isVisible = true,
            ),
        )
    }
    /**
     * Same content as lambda_1 except for a different headline string and backgroundOpacity 0.0,
     * the lowest of the opacity values used across these lambdas.
     */
    internal var lambda_2: @Composable () -> Unit = @Composable {
        DexTooltip(
            tooltipState = TooltipState(
                headline = "initialHeadline",
                message = "Description of this tooltip message!",
                actionItems = listOf(DexActionItem("Action 1"),DexActionItem("Action 2")),
                backgroundOpacity = 0.0,
                isVisible = true,
            ),
        )
    }
    /**
     * This and the next two lambdas step opacity through 0.3, 0.7 and 1.0, with everything else
     * matching lambda_1.
     */
    internal var lambda_3: @Composable () -> Unit = @Composable {
        DexTooltip(
            tooltipState = TooltipState(
                headline = "Title",
                message = "Description of this tooltip message!",
                actionItems = listOf(DexActionItem("Action 1"),DexActionItem("Action 2")),
                backgroundOpacity = 0.3,
                isVisible = true,
            ),
        )
    }
    internal var lambda_4: @Composable () -> Unit = @Composable {
        DexTooltip(
            tooltipState = TooltipState(
                headline = "Title",
                message = "Description of this tooltip message!",
                actionItems = listOf(DexActionItem("Action 1"),DexActionItem("Action 2")),
                backgroundOpacity = 0.7,
                isVisible = true,
            ),
        )
    }
    internal var lambda_5: @Composable () -> Unit = @Composable {
        DexTooltip(
            tooltipState = TooltipState(
                headline = "Title",
                message = "Description of this tooltip message!",
                actionItems = listOf(DexActionItem("Action 1"),DexActionItem("Action 2")),
                backgroundOpacity = 1.0,
                isVisible = true,
            ),
        )
    }
    /**
     * First case with action items placed at VerticalPosition.BOTTOM; opacity is left at its
     * default, which makes it the bottom-position counterpart of lambda_1.
     */
    internal var lambda_6: @Composable () -> Unit = @Composable {
        DexTooltip(
            tooltipState = TooltipState(
                headline = "Title",
                message = "Description of this tooltip message!",
                actionItems = listOf(DexActionItem("Action 1"),DexActionItem("Action 2")),
                actionItemsPosition = VerticalPosition.BOTTOM,
                isVisible = true,
            ),
        )
    }
    internal var lambda_7: @Composable () -> Unit = @Composable {
        // The position is held in a local and the state is built before the call; the rendered
        // result is the same as passing these values inline as the earlier lambdas do.
        val tt_actionItemsPosition = VerticalPosition.BOTTOM
        val tooltipState = TooltipState(
            headline = "Title",
            message = "Description of this tooltip message!",
            actionItems = listOf(DexActionItem("Action 1"),DexActionItem("Action 2")),
            backgroundOpacity = 0.0,
            actionItemsPosition = tt_actionItemsPosition,
            isVisible = true,
        )
        DexTooltip(
            tooltipState = tooltipState,
        )
    }
    /**
     * From here on the message text differs from lambda_7, while opacity continues through 0.3,
     * 0.7 and 1.0 with the bottom position kept.
     */
    internal var lambda_8: @Composable () -> Unit = @Composable {
        val tt_actionItemsPosition = VerticalPosition.BOTTOM
        val tooltipState = TooltipState(
            headline = "Title",
            message = "Description of this tooltip initialMessage!",
            actionItems = listOf(DexActionItem("Action 1"),DexActionItem("Action 2")),
            backgroundOpacity = 0.3,
            actionItemsPosition = tt_actionItemsPosition,
            isVisible = true,
        )
        DexTooltip(
            tooltipState = tooltipState,
        )
    }
    internal var lambda_9: @Composable () -> Unit = @Composable {
        val tt_actionItemsPosition = VerticalPosition.BOTTOM
        val tooltipState = TooltipState(
            headline = "Title",
            message = "Description of this tooltip initialMessage!",
            actionItems = listOf(DexActionItem("Action 1"),DexActionItem("Action 2")),
            backgroundOpacity = 0.7,
            actionItemsPosition = tt_actionItemsPosition,
            isVisible = true,
        )
        DexTooltip(
            tooltipState = tooltipState,
        )
    }
    internal var lambda_10: @Composable () -> Unit = @Composable {
        val tt_actionItemsPosition = VerticalPosition.BOTTOM
        val tooltipState = TooltipState(
            headline = "Title",
            message = "Description of this tooltip initialMessage!",
            actionItems = listOf(DexActionItem("Action 1"),DexActionItem("Action 2")),
            backgroundOpacity = 1.0,
            actionItemsPosition = tt_actionItemsPosition,
            isVisible = true,
        )
        DexTooltip(
            tooltipState = tooltipState,
        )
    }
}
