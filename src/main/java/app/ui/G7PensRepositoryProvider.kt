/*
 * Supplies an IG7PensRepository from Koin: each call finds the Koin container for the given
 * component callbacks and resolves the repository by class, qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository

import kotlin.jvm.internal.Reflection

class G7PensRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any
) : () -> IG7PensRepository {
    override fun invoke(): IG7PensRepository {
        val koin = KoinResolver2.resolveKoin(callbacks)
        val clazz = Reflection.getOrCreateKotlinClass(IG7PensRepository::class.java)
        // The cast throws ClassCastException if Koin returns another type.
        return koin.resolve(clazz, qualifier, parameters) as IG7PensRepository
    }
}
