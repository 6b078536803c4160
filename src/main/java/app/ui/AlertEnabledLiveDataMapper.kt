/*
 * Turns a nullable string and count pair into a new MutableLiveData holding whether the alert
 * counts as enabled.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

class AlertEnabledLiveDataMapper(val alertChannel: PhoneConflictViewModel2) : Function1<Pair<String?, Int?>, MutableLiveData<Boolean>> {
    override fun invoke(pair: Pair<String?, Int?>): MutableLiveData<Boolean> {
        val first = pair.component1()
        val second = pair.component2()
        // A null string counts as true and a null count as 0, so (null, 3) gives true while
        // ("TRUE", 0) gives false.
        val booleanValue = (first?.toBoolean() ?: true) && (second ?: 0) > 0
        return MutableLiveData<Boolean>(booleanValue);
    }
}
