/*
 * Wraps the calibration dialog call as a no-argument function value.
 */
package app.ui

class CalibrationDialogAction(
    private val onConfirm: () -> Unit,
    private val isCalibrationNeeded: () -> Boolean,
    private val onCalibrate: () -> Unit,
    private val onDismiss: () -> Unit,
    private val showDialog: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    /**
     * Forwards the stored callbacks in order, inserting a lambda that sets showDialog to true as
     * the third argument.
     */
    override fun invoke() {
        AlertDialogs.CalibrationDialog(
            onConfirm, isCalibrationNeeded, { showDialog.value = true },
            onCalibrate, onDismiss
        )
    }
}
