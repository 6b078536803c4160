package app.ui

import com.fendaria.phoenix.util.DataRestorationUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that collects the restoration status flow into a collector
 * bound to [DataRestorationUtils].
 */
class DataRestorationCollectorLambda(
    private val utils: DataRestorationUtils
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    suspend fun invokeSuspend(): Unit {
        val flow = RestorationStatusRepository.getRestorationStatusFlow()
        flow.collect(RestorationFlowCollector(utils))
    }
}
