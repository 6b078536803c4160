package app.ui

import android.view.View
import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/**
 * The first time vibrate-all quiet mode is on, the glucose tab shows its acknowledge banner while the
 * tab is shown; otherwise the banner stays hidden (.8 case 227).
 */
class VibrateQuietModeObserver(
    private val fragment: GlucoseScreenFragment,
) : Observer<Boolean> {
    override fun onChanged(isFirstTime: Boolean) {
        if (isFirstTime && isFragmentShown(fragment)) {
            fragment.showInfoBanner()
        } else {
            fragment.binding.buttonBinding.root.visibility = View.GONE
        }
    }
}
