package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/** A tap on the glucose tab's collapsed header title scrolls the tab back to the top. */
class HeaderTitleClickListener(
    private val fragment: GlucoseScreenFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.scrollToTop()
    }
}
