package app.ui

import kotlinx.coroutines.CoroutineScope

/** Runs [onDoseNotTaken] when the dose has not been taken or logged. */
class DoseNotTakenCheckCoroutine(
    private val state: CardDisplayOptions,
    private val onDoseNotTaken: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.doseStatus == DoseStatus.DefaultDoseNotTakenOrLogged) {
            onDoseNotTaken()
        }
    }
}
