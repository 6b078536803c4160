package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/**
 * The glucose tab's header-warning observer: the header collapses through the warning transition while the
 * warning shows, and the header and title alpha follow the current progress (as the fragment's handleTrendArrow).
 */
class HeaderWarningObserver(
    private val fragment: GlucoseScreenFragment,
) : Observer<Boolean> {
    override fun onChanged(showWarning: Boolean) {
        fragment.binding.motionLayoutPrimary?.apply {
            setTransition(
                if (showWarning) ResourceIds35.transition_header_warning_on else ResourceIds35.transition_header_warning_off
            )
            fragment.updateHeaderAlpha(progress)
        }
    }
}
