/*
 * Combines each incoming value with the current values of second and first into a Triple, in that
 * order, for the snackbar update.
 */
package app.ui

import androidx.lifecycle.LiveData

class LiveDataTripleCombiner(
    private val observer: TripleLiveData,
    private val second: LiveData<Any?>,
    private val first: LiveData<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        CgmAlertMessageSnackbar.update(observer, Triple(second.value, first.value, p1))
    }
}
