package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel

class CheckPhoneConflictLambda(
    private val model: PhoneConflictViewModel
) {
    // This is the liveData-building lambda that checks whether the
    // "acknowledge phone conflict notification" flag has been set.
    suspend fun invokeSuspend(): MutableLiveData<Boolean> {
        val boolean = model.phoneConflictChecker.isAcknowledgePhoneConflictNotification()
        return MutableLiveData(boolean)
    }
}
