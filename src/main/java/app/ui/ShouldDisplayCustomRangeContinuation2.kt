/*
 * Asks the provider whether to show a custom range, passing null.
 */
package app.ui

suspend fun TargetRangeSettingsProvider.shouldDisplayCustomRangeContinuation2(): Any {
    return this.shouldDisplayCustomRange(null)
}
