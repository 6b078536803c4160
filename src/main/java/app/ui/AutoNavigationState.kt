package app.ui

/**
 * The automatic navigation the pens' AutoNavigationRelay carries (ContentRequest.source): no navigation pending is
 * its default SingletonUiState; EmptyState10, its one other state, asks the ready-to-scan screen to come up.
 */
object AutoNavigationState {
    @JvmField
    val READY_TO_SCAN: StabilityHolder20 = EmptyState10
}
