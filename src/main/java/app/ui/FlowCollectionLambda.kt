/*
 * Suspending body that starts a scan on the pen manager's transmitter, maps results through
 * ValueExtractor on the SchedulerProvider scheduler and collects them into ScanResultCollector,
 * with ExceptionStateLambda sharing the same host.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow
import kotlin.jvm.internal.Ref

internal class FlowCollectionLambda(
    private val penManager: PenManagerImpl,
    private val host: Ref.ObjectRef<ConstructorBase>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val emitter = PenManagerImpl.getOrCreateTransmitter(penManager).scan()
            .transform(FunctionAdapter(ValueExtractor.INSTANCE), SchedulerProvider.scheduler())
            .doOnError(FunctionConsumer(ExceptionStateLambda(host, penManager)))
        // asFlow subscribes only when collection starts, and collect suspends until the source
        // completes or rethrows its error.
        emitter.asFlow().collect(ScanResultCollector(penManager, host))
    }
}
