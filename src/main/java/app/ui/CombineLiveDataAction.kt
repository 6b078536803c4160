package app.ui

import androidx.lifecycle.LiveData

/** Passes the given value, between the current values of both LiveData, as a Triple to the target. */
class CombineLiveDataAction(
    val target: TripleLiveData,
    val firstData: LiveData<*>,
    val secondData: LiveData<*>,
) : Function1<Any?, Unit> {
    override fun invoke(thirdValue: Any?) {
        ButtonContent.update(
            target,
            Triple(firstData.value, thirdValue, secondData.value),
        )
    }
}
