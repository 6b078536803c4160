/*
 * Returns the dose transfer label resource only when the doses tab is active and the mode is
 * DOSE_TRANSFER; otherwise it returns 0.
 */
package app.ui

suspend fun transferMode(mode: TransferMode, isDosesTabActivated: Boolean): Int = when {
    !isDosesTabActivated -> 0

    mode == TransferMode.DOSE_TRANSFER -> R.string.doseTransferLabel

    else -> 0
}
