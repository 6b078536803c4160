/*
 * Delegates to the view model's static update routine, passing the captured model, both number
 * sets and the badge LiveData, and ignoring the emitted state.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.MainActivityViewModel

class ConnectionsBadgeUpdater3(
    private val model: MainActivityViewModel,
    private val primarySet: Set<Number>,
    private val secondarySet: Set<Number>,
    private val badgeData: MediatorLiveData<Int>,
) : (NavigationViewModel) -> Unit {
    // Recomputes the connections badge whenever the observed source emits.
    override fun invoke(state: NavigationViewModel) {
        MainActivityViewModel.`connectionsBadgeCount$lambda$31$update$20`(model, primarySet, secondarySet, badgeData)
    }
}
