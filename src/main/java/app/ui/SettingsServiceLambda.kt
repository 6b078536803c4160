/*
 * Supplies an ISettingsService on each call by fetching it from the Koin instance that
 * KoinResolver2 returns for the callbacks, passing the qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService

internal class SettingsServiceLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any,
) : () -> ISettingsService {
    override operator fun invoke() =
        KoinResolver2.resolveKoin(callbacks).get<ISettingsService>(
            ISettingsService::class,
            qualifier,
            parameters,
        )
}
