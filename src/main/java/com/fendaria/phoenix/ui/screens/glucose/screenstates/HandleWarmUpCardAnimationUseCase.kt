/*
 * Holds one flag for the card reorder animation: startAnimation posts true and
 * onAnimationCompleted posts false.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.MarkerAnnotation

@MarkerAnnotation
class HandleWarmUpCardAnimationUseCase {

    val _showCardsReorderAnimation =
        MutableLiveData(false)
    val showCardsReorderAnimation: LiveData<Boolean> = _showCardsReorderAnimation

    fun onAnimationCompleted() {
        _showCardsReorderAnimation.postValue(false)
    }

    fun startAnimation() {
        // postValue delivers later on the main thread, so if both calls come close together,
        // observers may see only the last value.
        _showCardsReorderAnimation.postValue(true)
    }
}
