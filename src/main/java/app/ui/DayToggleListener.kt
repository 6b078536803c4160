package app.ui

import android.widget.CompoundButton
import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment

/**
 * listener - On Check box toggle
 *
 * @property fragment The clarity card fragment for which case it need to implemented.
 * @property dayIndex The day index for the particular clarity card fragment.
 */
class DayToggleListener(private val fragment: ClarityCardFragment, private val dayIndex: Int) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * On Checked changes Compound button or not
     *
     * @param buttonView The compound button inherit from the checked
     * @param isChecked The flag for checking the parent check box.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            fragment.clarityCardViewModel.refreshDisplayStatus(fragment.clarityCardViewModel.displayMode)
            val countPerDayViewList: MutableMap<Int, Int> = mutableMapOf()
            for (item in fragment.clarityCardViewModel.daysDataMap) {
                val index = item.key
                val wrapper = item.value

                val count: Int = if (dayIndex == index) {
                    fragment.clarityCardViewModel.statsHeaderText = wrapper.headerTextRes
                    wrapper.selectedLabelRes
                } else {
                    //Keep the previous day records Info.
                    wrapper.unselectedLabelRes
                }
                val dayIdx = index
                val perDayCnt = count
                countPerDayViewList[dayIdx] = perDayCnt
            }
            fragment.clarityCardViewModel.dayCountText.postValue(
                CodeMapHolder(
                    countPerDayViewList,
                    fragment.clarityCardViewModel.statsHeaderText
                )
            )

            // Update the current day record in viewmodel.
             fragment.clarityCardViewModel.daysDataMap[dayIndex]?.let {
                fragment.clarityCardViewModel.dayCount = it.dayCount
            } ?: run {
                fragment.clarityCardViewModel.dayCount = 0
            }
            fragment.clarityCardViewModel.clarityCardInterface.onDayCountUpdated(fragment.clarityCardViewModel.dayCount)
        }
    }
}
