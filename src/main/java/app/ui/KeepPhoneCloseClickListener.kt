package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.screenstates.KeepPhoneCloseFragment

/**
 * Click listener that navigates up from the keep-phone-close screen.
 */
class KeepPhoneCloseClickListener(
    private val fragment: KeepPhoneCloseFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateUp()
    }
}
