/*
 * Callback that tells the wrapped list-state object its screen has been hidden.
 */
package app.ui

class OnScreenHiddenAction(val issueReportViewModel: LazyListDragState) :
    Function0<Unit> {
    override fun invoke(): Unit {
        issueReportViewModel.onScreenHidden()
    }
}
