package app.ui

import android.view.View
import androidx.lifecycle.Observer
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Shows the treatment-decision warning snackbar on the glucose tab, only for the warning that is
 * still current; acknowledging it tells the warning checker.
 */
class TreatmentDecisionSnackbarObserver(
    private val fragment: GlucoseScreenFragment,
    private val view: View,
) : Observer<Int?> {
    override fun onChanged(textId: Int?) {
        val viewModel = fragment.glucoseScreenViewModel
        if (textId != null && textId == viewModel.currentSnackbarWarningTextId) {
            fragment.toastUtil.showAcknowledgeSnackBar(view, textId, R.string.acknowledgement_button) {
                MainScope().launch { viewModel.treatmentDecisionWarningChecker.onWarningAcknowledged(textId) }
            }
        }
    }
}
