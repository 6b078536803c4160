/*
 * Turns a countdown value into a one-time LiveData string via the glucose screen's resource
 * provider; a null input throws at the !! call.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class CountDownLiveDataFactory(@JvmField val viewModel: GlucoseScreenViewModel) :
    Function1<Long?, LiveData<String>> {

    override fun invoke(p1: Long?): LiveData<String> {
        return MutableLiveData(viewModel.resourceProvider.getCountDownTime(p1!!))
    }
}
