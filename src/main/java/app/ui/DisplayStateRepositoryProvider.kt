/*
 * Supplies an IDisplayStateRepository on demand: each invoke gets a Koin scope from the callbacks
 * via resolveKoin and resolves the repository type with the given qualifier and parameter
 * function.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository

import kotlin.jvm.internal.Reflection

class DisplayStateRepositoryProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: ValueHolder,
    val function: Function0<Any?>,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return callbacks.resolveKoin().resolve(
            Reflection.getOrCreateKotlinClass(IDisplayStateRepository::class.java),
            qualifier,
            function
        )
    }
}
