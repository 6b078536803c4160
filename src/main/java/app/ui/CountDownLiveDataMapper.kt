/*
 * Maps a countdown value to a new MutableLiveData holding the string the model's resource provider
 * returns for it; null input throws.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel

class CountDownLiveDataMapper(val model: GlucoseScreenStateViewModel) : Function1<Long?, MutableLiveData<String>> {
    override fun invoke(it: Long?): MutableLiveData<String> {
        return MutableLiveData(model.resourceProvider.getCountDownTime(it!!))
    }
}
