/*
 * A callback that writes each value into the MediatorLiveData, which requires the main thread.
 */
package app.ui

internal class SetLiveDataValue(
    private val ld: androidx.lifecycle.MediatorLiveData<Any?>
) : (Any?) -> Unit {
    override fun invoke(v: Any?) { ld.value = v }
}
