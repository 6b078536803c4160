package app.ui

import android.os.CountDownTimer
import com.fendaria.phoenix.ui.screens.onboarding.express.scan.barcode.BarcodeScannerViewModel

// Five-second timer that updates the scanner UI state when it runs out.
internal class AlertCountdownTimer(private val viewModel: BarcodeScannerViewModel) :
    CountDownTimer(5000L, 1000L) {

    override fun onTick(tick: Long) {}

    override fun onFinish() {
        viewModel._uiState.value = AlertState.Finished
    }
}
