/*
 * Wraps a Kotlin function as a Play services OnSuccessListener, passing each result through
 * unchanged.
 */
package app.ui

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackAdapter<T>(private val callback: (T) -> Unit) : OnSuccessListener<T> {

    override fun onSuccess(result: T) {
        callback(result)
    }
}
