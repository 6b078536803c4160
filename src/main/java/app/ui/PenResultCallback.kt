package app.ui

import com.pelbera.digitalhealth.novopen.sdk.NovoPen
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PenResultCallback : PenResultListener {

    private val continuation: Continuation<NovoPen?>
    private val reader: NfcPenReader

    constructor(
        continuation: Continuation<NovoPen?>,
        reader: NfcPenReader
    ) {
        this.continuation = continuation
        this.reader = reader
    }

    override fun onSuccess(penProvider: PenProvider?) {
        // Try to get primary pen, otherwise use secondary if available
        val selectedPen = penProvider?.primaryPen() ?: penProvider?.secondaryPen()

        // Resume coroutine with the selected pen
        continuation.resume(selectedPen)
    }

    override fun onCardError(cardException: CardException?) {
        // Handle specific card errors
        when (cardException?.code) {
            ErrorCode.TAG_LOST -> reader.send(
                Tag_Removed
            )

            else -> reader.send(CardError.of(ErrorInfo(cardException?.message)))
        }

        // Resume coroutine with null as there's an error
        continuation.resume(null)
    }

    override fun onGridError(gridCell: GridCell?) {
        // Handle specific grid errors
        when (gridCell?.row) {
            GridOwner.STRATUM -> reader.send(
                Stratum_Error
            )

            GridOwner.PELBERA -> reader.send(
                ReadFromNovo_Error
            )

            GridOwner.SIGNATURE, GridOwner.GRID_INFRA -> reader.send(
                PenInfrastructure_Error
            )

            else -> {
                // Other owners send no event
            }
        }
    }
}
