package app.ui

/**
 * Reads the pending transmitter ID from the controller's pending code repository.
 */
class PendingTransmitterIdFetcher(private val controller: PairingController) {
    suspend fun fetch() = controller.pendingCodeRepository.getPendingTransmitterId()
}
