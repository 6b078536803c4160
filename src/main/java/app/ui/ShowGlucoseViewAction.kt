package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

internal class ShowGlucoseViewAction(
    private val fragment: GlucoseScreenFragment
) : (Boolean) -> Unit {
    override fun invoke(isReadyToDisplayData: Boolean) {
        if (fragment.binding.contentView?.visibility == View.GONE) {
            fragment.binding.contentView?.visibility = View.VISIBLE
        }
    }
}
