/*
 * Turns scan results into ScanState updates on the host fragment's scanViewModel. Every call
 * passes the fragment's activity from requireActivity(), so invoke must run while the fragment is
 * attached. The syncDoses flag, fixed at construction, picks the dose-syncing variants for success
 * and in-progress results. Failure payloads are split first by payload type and then, for status
 * payloads, by the status value.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment

/**
 * Scan result callback for insulin pen/scan flow.
 * Handles state updates based on scan results.
 */
internal class PenScanStateCallback(
    private val syncDoses: Boolean,
    private val hostFragment: G7PensReadyToScanNovoPenHostDialogFragment
) : Function1<ConstructorBase, Unit> {

    override fun invoke(result: ConstructorBase) {
        when (result) {
            is NovoPenWrapper -> handleSuccess(syncDoses)
            is EmptyBindingHolder -> handleScanningInProgress(syncDoses)
            is DefaultDestination -> {
                // A DefaultDestination result maps to SEARCHING_AFTER_PEN_DETECTED whatever
                // syncDoses is.
                hostFragment.scanViewModel.updateProcessState(
                    ScanState.SEARCHING_AFTER_PEN_DETECTED,
                    hostFragment.requireActivity()
                )
            }
            is PairingRequest -> handleFailure(result.payload)
        }
    }

    private fun handleSuccess(isSyncDoses: Boolean) {
        if (isSyncDoses) {
            // The dose list is read when the callback runs: with syncing on, an empty list gives
            // SUCCESS_NO_DOSE_FOUND and one or more doses give SUCCESS_DOSE_FOUND.
            val dosesEmpty = hostFragment.scanViewModel.doses.isEmpty()
            if (dosesEmpty) {
                hostFragment.scanViewModel.updateProcessState(
                    ScanState.SUCCESS_NO_DOSE_FOUND,
                    hostFragment.requireActivity()
                )
            } else {
                hostFragment.scanViewModel.updateProcessState(
                    ScanState.SUCCESS_DOSE_FOUND,
                    hostFragment.requireActivity()
                )
            }
        } else {
            hostFragment.scanViewModel.updateProcessState(
                ScanState.SUCCESS,
                hostFragment.requireActivity()
            )
        }
    }

    private fun handleScanningInProgress(isSyncDoses: Boolean) {
        if (!isSyncDoses) {
            hostFragment.scanViewModel.updateProcessState(
                ScanState.SCANNING,
                hostFragment.requireActivity()
            )
        } else {
            hostFragment.scanViewModel.updateProcessState(
                ScanState.SCANNING_TO_SYNC_DOSES,
                hostFragment.requireActivity()
            )
        }
    }

    private fun handleFailure(statusCode: PairingPayload) {
        when (statusCode) {
            is StatusPayload -> {
                // Branches are tried top to bottom, constants by equality and the is branches by
                // type, so ALREADY_REGISTERED is checked before any type test.
                when (statusCode.value) {
                    ConstantHolder.ALREADY_REGISTERED -> {
                        hostFragment.scanViewModel.updateProcessState(
                            ScanState.ALREADY_REGISTERED,
                            hostFragment.requireActivity()
                        )
                    }

                    is NavRoute,
                    is PairingStateHolder2 -> {
                        hostFragment.scanViewModel.updateProcessState(
                            ScanState.FAILED_TO_READ_DOSES,
                            hostFragment.requireActivity()
                        )
                    }

                    // FallbackSource.DEFAULT, EmptyMessage.EMPTY and any StateHolder3 reset to
                    // plain SEARCHING rather than SEARCHING_AFTER_PEN_DETECTED.
                    FallbackSource.DEFAULT,
                    EmptyMessage.EMPTY,
                    is StateHolder3 -> {
                        hostFragment.scanViewModel.updateProcessState(
                            ScanState.SEARCHING,
                            hostFragment.requireActivity()
                        )
                    }

                    else -> {
                        // Any status value not matched above ends in the same state as a
                        // SensorException payload.
                        hostFragment.scanViewModel.updateProcessState(
                            ScanState.SEARCHING_AFTER_PEN_DETECTED,
                            hostFragment.requireActivity()
                        )
                    }
                }
            }

            is SensorException -> {
                // Payload types other than StatusPayload and SensorException reach the else branch
                // and throw NoWhenBranchMatchedException instead of changing state.
                hostFragment.scanViewModel.updateProcessState(
                    ScanState.SEARCHING_AFTER_PEN_DETECTED,
                    hostFragment.requireActivity()
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
