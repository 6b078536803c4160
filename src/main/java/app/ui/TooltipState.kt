package app.ui

/**
 * The tooltip of the events history list: which tooltip applies ([toolTipType], as
 * ToolTipManager.getToolTipType picks it; [Stateless] for none), whether it is shown, and whether its
 * entry animation should start.
 */
data class TooltipState(
    val toolTipType: NamedItem = Stateless,
    val isVisible: Boolean = false,
    val shouldStartAnimation: Boolean = false,
)
