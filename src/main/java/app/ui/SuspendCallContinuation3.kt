/*
 * Declares a class that holds a ReportSettingsFlowProvider and has no methods or body.
 */
package app.ui

class SuspendCallContinuation3(private val reportSettingsFlowProvider: ReportSettingsFlowProvider)
