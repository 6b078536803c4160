package app.ui

/**
 * The name the insulin-summary info screen's action callbacks give its actions ([FlagState], handed to
 * InsulinSummaryInfoViewModel.acceptAction): the same type as [DailyReportsMarker].
 */
typealias OptionItem = DailyReportsMarker
