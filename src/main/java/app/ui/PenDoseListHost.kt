/*
 * Declares host callbacks for the pen dose list screen: refresh and style changes.
 */
package app.ui

interface PenDoseListHost : Dispatchable, ScreenContract<PenDoseListScreenState, PenDoseListScreenEvent> {
    override fun dispatchBranch(selector: Int, vararg args: Any?): Any?

    fun onRefresh()

    fun onStyleChanged(position: EdgePosition?, style: SegmentStyle?)
}
