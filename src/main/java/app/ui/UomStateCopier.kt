/*
 * Copies a ReportsState, setting only showCharts to SentinelValue2.STABILITY_FLAG.
 */
package app.ui

object UomStateCopier : Function1<ReportsState, ReportsState> {
    override fun invoke(p: ReportsState): ReportsState {
        return p.copy(showCharts = SentinelValue2.STABILITY_FLAG)
    }
}
