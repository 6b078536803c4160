package app.ui

import kotlinx.coroutines.rx2.asFlow

/**
 * Collects the dose sync completion events of the pen manager.
 */
class ObserveDoseSyncCompletion(private val penManager: PenManager2) {

    // Filters the dose sync completion events and hands the remaining ones to the dose collector.
    suspend operator fun invoke() {
        penManager.settings.doseSyncDidCompleteObservable
            .filter(DoseSyncCompletionPredicate(penManager))
            .asFlow()
            .collect(PenStateDoseCollector(penManager))
    }
}
