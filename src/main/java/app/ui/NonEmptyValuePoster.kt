/*
 * Posts non-empty text to the combined LiveData. For empty text it instead reposts the second
 * source's current value, and only if that value is not null.
 */
package app.ui

internal class NonEmptyValuePoster(
    private val liveData: CombinedLiveData
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        if (text.isNotEmpty()) {
            liveData.postValue(text)
        } else {
            val secondValue = liveData.secondSource.value
            if (secondValue != null) {
                liveData.postValue(liveData.secondSource.value)
            }
        }
    }
}
