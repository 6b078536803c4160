package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.util.HealthConnectLiveDataHub

/** Resolves the [HealthConnectLiveDataHub] from the Koin scope of the given callbacks. */
class HealthConnectHubProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier,
    val parameters: () -> Any?,
) : () -> HealthConnectLiveDataHub {
    override fun invoke(): HealthConnectLiveDataHub = resolveKoin(callbacks)
        .get(HealthConnectLiveDataHub::class, qualifier, parameters)
}
