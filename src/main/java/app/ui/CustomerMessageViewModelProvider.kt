package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageViewModel

/**
 * Resolves a [CustomerMessageViewModel] from the Koin container of [host]
 * using the captured [qualifier] and [params].
 */
class CustomerMessageViewModelProvider(
    private val host: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val params: () -> Any
) : () -> CustomerMessageViewModel {
    override fun invoke(): CustomerMessageViewModel =
        host.resolveKoin().resolve(
            CustomerMessageViewModel::class,
            qualifier,
            params
        )
}
