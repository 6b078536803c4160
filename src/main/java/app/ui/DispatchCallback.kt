/*
 * Single-method callback whose dispatch is marked to run on the main thread.
 */
package app.ui

import androidx.annotation.MainThread

@CommonMethod
fun interface DispatchCallback {
    @MainThread
    fun dispatch()
}
