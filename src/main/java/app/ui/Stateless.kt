package app.ui

/**
 * No tooltip to show on the events history list (ToolTipManager.getToolTipType's answer when every tooltip is
 * acknowledged or none fits).
 */
object Stateless : NamedItem("")
