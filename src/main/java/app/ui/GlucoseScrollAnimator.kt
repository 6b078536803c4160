/*
 * Maps a scroll offset in pixels to the header visuals. Below 100dp, the arrows background fades
 * out over the first 33dp and shifts up with the scroll while the title fades in. From 100dp on,
 * the background is hidden and the title is opaque.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseScrollAnimator(val fragment: GlucoseScreenFragment) : Function1<Int, Unit> {
    public override fun invoke(offset: Int) {
        // Scroll distance over which the collapsed header fades in
        val fadeDistance: Float = DimensionUtils.dpToPx(100, this.fragment.requireContext()).toFloat()
        if (offset < fadeDistance) {
            val graphFadeProgress: Float = offset.toFloat() / DimensionUtils.dpToPx(33, this.fragment.requireContext()).toFloat()
            this.fragment.binding.arrowsBackground!!.setAlpha(1.0f - graphFadeProgress)
            // The title starts fading in once the offset passes 33dp and scales by the 100dp fade
            // distance, so an offset of 66dp gives an alpha of 0.33.
            this.fragment.binding.titleView.setAlpha((offset.toFloat() - DimensionUtils.dpToPx(33, this.fragment.requireContext()).toFloat()) / fadeDistance)
            this.fragment.binding.arrowsBackground!!.setTranslationY(-offset.toFloat())
        } else {
            this.fragment.binding.arrowsBackground!!.setAlpha(0.0f)
            this.fragment.binding.titleView.setAlpha(1.0f)
            this.fragment.binding.arrowsBackground!!.setTranslationY(offset.toFloat())
        }
    }
}
