package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/** Dismisses the glucose tab's warning snackbar whose text the view model says is no longer current. */
class ForceDismissSnackbarObserver(
    private val fragment: GlucoseScreenFragment,
) : Observer<Int?> {
    override fun onChanged(textId: Int?) {
        if (textId != null) {
            fragment.toastUtil.safeForceDismissSnackbar(
                fragment,
                fragment.getString(textId),
                StringDecoder10.decode("", (SeedSource.seed() xor 0x2f21).toShort()),
            )
        }
    }
}
