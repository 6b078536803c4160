package app.ui

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment
import kotlinx.coroutines.launch

/** Shows the glucose screen's pending snackbar message once, logs it, and clears it. */
class SnackbarObserver(
    private val fragment: GlucoseScreenFragment,
) : Observer<String?> {
    override fun onChanged(message: String?) {
        if (!message.isNullOrEmpty()) {
            fragment.toastUtil.showLongSnackbar(fragment.binding.coordinatorLayout, message)
            fragment.lifecycleScope.launch { ScreenAppearedLogAction(fragment).invoke() }
            fragment.glucoseScreenViewModel._showSnackbar.postValue(null)
        }
    }
}
