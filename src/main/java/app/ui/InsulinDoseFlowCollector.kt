/*
 * Collects insulin doses published by the pen session. Errors on the observable go to a
 * logger-backed consumer. The stream becomes a Flow, each item is resolved against a session, and
 * the results go to InsulinDoseMapCollector.
 */
package app.ui

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class InsulinDoseFlowCollector(
    private val manager: PenManager2
) {

    suspend fun collectInsulinDoses() {

        val session = manager.session()
        val observable = session.getInsulinDosePublishObservable()

        observable
            .withErrorHandler(ErrorMessageConsumer(ErrorMessageLogger))
            .asFlow()
            .map { lifecycle -> manager.session().resolveIsolatedSession(lifecycle) }
            .collect(InsulinDoseMapCollector(manager))
    }
}
