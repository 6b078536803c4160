/*
 * Creates a new Compose mutable state holding false each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf

object MutableFlagInitializer : Function0<Any> {
    override fun invoke(): Any {
        return mutableStateOf(false)
    }
}
