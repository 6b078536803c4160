package app.ui

import com.fendaria.phoenix.util.DataRestorationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

@GeneratedMarker
class RestoreDataCoroutine(
    @JvmField
    val utils: DataRestorationUtils
) {
    // The restoration runs in NonCancellable so that cancelling the caller does not interrupt it
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(NonCancellable) {
            utils.restoreData()
        }
    }
}
