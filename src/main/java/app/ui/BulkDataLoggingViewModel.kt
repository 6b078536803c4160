package app.ui

/**
 * The base of the alert screens that bind to their view model and log their controls: the name the urgent low
 * soon settings use for [ObservableBulkDataLogger].
 */
typealias BulkDataLoggingViewModel = ObservableBulkDataLogger
