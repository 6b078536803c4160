package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseBannerVisibilityHandler(private val fragment: GlucoseScreenFragment) :
    (Pair<Boolean?, StabilityMarker18?>) -> Unit {

    override fun invoke(
        value: Pair<Boolean?, StabilityMarker18?>
    ) {
        val first = value.component1()
        val second = value.component2()
        val bannerView: View? = fragment.binding.bannerView
        if (bannerView != null) {
            bannerView.visibility = if (first != true && second == null) 8 else 0
        }
    }
}
