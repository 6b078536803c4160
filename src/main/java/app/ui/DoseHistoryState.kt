/*
 * Holds the dose history screen's values in Compose snapshot state, so composables that read these
 * properties recompose when the values change. Callers supply the full dose list up front.
 * getDosesByDate then derives the filtered and sorted list from that list and updates loading. Of
 * these properties, only loading can be set from outside.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toLocalDate
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import java.time.ZoneId
import java.util.Date

class DoseHistoryState(
    doses: List<PenDose>,
    date: Date,
    showAll: Boolean,
    loading: Boolean,
    filteredDoses: List<PenDose>,
    expanded: Boolean,
    page: Int
) {
    private val dateState = mutableStateOf(date)
    private val dosesState = mutableStateOf(doses)
    private val filteredState = mutableStateOf(filteredDoses)
    private val showAllState = mutableStateOf(showAll)
    private val loadingState = mutableStateOf(loading)
    private val pageState = mutableStateOf(page)
    private val expandedState = mutableStateOf(expanded)

    val date: Date get() = dateState.value
    private val doses: List<PenDose> get() = dosesState.value
    private val filteredDoses: List<PenDose> get() = filteredState.value
    val showAll: Boolean get() = showAllState.value
    var loading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }
    val page: Int get() = pageState.value
    val expanded: Boolean get() = expandedState.value

    private fun setDoses(list: List<PenDose>) {
        dosesState.value = list
    }

    // 筛选从所选日期到今天的剂量，并按时间排序
    fun getDosesByDate(date: Date) {
        // Both bounds are calendar days in the system time zone, so the range is inclusive by day.
        // A date two days ago keeps doses from that day, yesterday and today. A future date makes
        // start later than end, so no dose matches.
        val start = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val end = Date().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val filtered = arrayListOf<PenDose>()
        for (dose in doses) {
            val day = dose.doseTime.toDate().toLocalDate()
            if (day >= start && day <= end) {
                filtered.add(dose)
            }
        }
        filteredState.value = filtered.sortedWith(DoseTimeComparator())
        // After this, loading is true only when at least one dose matched; an empty dose list
        // gives an empty result and false.
        loading = filteredDoses.isNotEmpty()
    }
}
