/*
 * Posts the first source's value to the combined LiveData when it is non-empty, otherwise posts
 * the given fallback text.
 */
package app.ui

class LiveDataFallbackPoster(private val target: CombinedLiveData) : (String) -> Unit {
    override fun invoke(fallback: String) {
        val primarySource = target.firstSource.value
        if (!primarySource.isNullOrEmpty()) {
            if (target.firstSource.value != null) {
                target.postValue(target.firstSource.value)
            }
        } else {
            target.postValue(fallback)
        }
    }
}
