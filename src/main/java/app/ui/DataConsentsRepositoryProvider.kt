/*
 * Each invocation resolves the data consents key-value repository from the owner's Koin container,
 * forwarding the optional qualifier and parameters supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsKeyValueRepository

class DataConsentsRepositoryProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? {
        // Nothing is cached here, so every call performs a fresh lookup.
        return owner
            .resolveKoin()
            .get(
                DataConsentsKeyValueRepository::class,
                qualifier,
                parameters
            )
    }
}
