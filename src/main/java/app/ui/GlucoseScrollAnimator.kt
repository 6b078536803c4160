package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseScrollAnimator(val fragment: GlucoseScreenFragment) : Function1<Int, Unit> {
    public override fun invoke(offset: Int) {
        // Scroll distance over which the collapsed header fades in
        val fadeDistance: Float = DimensionConverter.dpToPx(100, this.fragment.requireContext())
        if (offset < fadeDistance) {
            val graphFadeProgress: Float = offset.toFloat() / DimensionConverter.dpToPx(
                33, this.fragment.requireContext()
            )
            this.fragment.getBinding().expandedHeader!!.setAlpha(1.0f - graphFadeProgress)
            this.fragment.getBinding().collapsedHeader!!.setAlpha((offset.toFloat() - DimensionConverter.dpToPx(
                33, this.fragment.requireContext()
            )) / fadeDistance)
            this.fragment.getBinding().expandedHeader!!.setTranslationY(-offset.toFloat())
        } else {
            this.fragment.getBinding().expandedHeader!!.setAlpha(0.0f)
            this.fragment.getBinding().collapsedHeader!!.setAlpha(1.0f)
            this.fragment.getBinding().expandedHeader!!.setTranslationY(offset.toFloat())
        }
    }
}
