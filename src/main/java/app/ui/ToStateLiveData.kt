package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

/**
 * The state view of a LiveData source: observers see a value only when it differs from the
 * last one they were given.
 */
fun <T> LiveData<T>.toStateLiveData(): LiveData<T> = distinctUntilChanged()
