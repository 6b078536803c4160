/*
 * Posts the flag to dndState through postValue, which can be called off the main thread.
 */
package app.ui

fun PhoneConflictViewModel2.postBooleanCoroutine(state: Boolean) {
    dndState.postValue(state)
}
