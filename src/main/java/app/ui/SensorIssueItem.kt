/*
 * Carries title and subtitle text, plus the range and flagged values that ClinicStateHolder
 * declares.
 */
package app.ui

class SensorIssueItem(
    val title: UiText, val subtitle: UiText, override val range: AlertsDashboardViewModel.Range,
    override val flagged: Boolean
) : ClinicStateHolder
