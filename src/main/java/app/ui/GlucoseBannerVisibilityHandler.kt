/*
 * Observes a flag and education-status pair and toggles the header banner's visibility from them.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseBannerVisibilityHandler(private val fragment: GlucoseScreenFragment) :
    Observer<Pair<Boolean?, AppEducationStatus?>> {

    override fun onChanged(
        value: Pair<Boolean?, AppEducationStatus?>
    ) {
        val first = value.component1()
        val second = value.component2()
        // The binding may have no header banner, in which case the update is skipped.
        val bannerView: View? = fragment.binding.headerBanner
        if (bannerView != null) {
            // 8 is View.GONE and 0 is View.VISIBLE: (false, null) or (null, null) hides the
            // banner, while (true, anything) or (false, a status) shows it.
            bannerView.visibility = if (first != true && second == null) 8 else 0
        }
    }
}
