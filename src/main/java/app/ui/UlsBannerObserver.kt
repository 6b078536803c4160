package app.ui

import android.view.View
import androidx.lifecycle.Observer
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/** The glucose tab's urgent-low-soon banner, naming the 55 mg/dL threshold in the user's units (.8 case 229). */
class UlsBannerObserver(
    private val fragment: GlucoseScreenFragment,
) : Observer<Boolean> {
    override fun onChanged(visible: Boolean) {
        val banner = fragment.binding.urgentLowSoonBanner
        if (visible) {
            val format = fragment.getString(fragment.resourceProvider.getUrgentLowSoonBannerText())
            val threshold = EgvUtil.getLocalizedEgv(Mgdl(URGENT_LOW_MGDL))
            fragment.binding.urgentLowSoonBannerText.text =
                String.format(format, threshold, EgvUtil.getLocalizedEgvUnits(banner.context))
            banner.visibility = View.VISIBLE
        } else {
            banner.visibility = View.GONE
            fragment.resourceProvider.resetUrgentLowSoonStartTime()
        }
    }

    private companion object {
        const val URGENT_LOW_MGDL = 55u
    }
}
