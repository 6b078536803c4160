/*
 * Turns a trend-arrow and glucose-value pair into an accessibility description and sets it on the
 * fragment's glucose view.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseDescriptionLambda(
    val fragment: GlucoseScreenFragment,
) : Function1<ValuePair, Unit> {

    override operator fun invoke(pair: ValuePair) {
        val trendArrow = pair.first
        val currentBgValue = pair.second
        // requireContext throws if the fragment is not attached, so this must run only while it is
        // attached.
        val context = fragment.requireContext()
        // 추세와 현재 값으로 접근성 설명 문자열을 만들어 뷰에 설정
        val text = TrendArrowText(context, trendArrow, currentBgValue).buildContentDescription()
        fragment.binding.glucoseView.contentDescription = text
    }
}
