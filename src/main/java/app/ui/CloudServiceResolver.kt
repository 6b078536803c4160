package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService

/** Resolves [ICloudService] from the component's own scope or the Koin root scope, forwarding the parameter factory. */
internal class CloudServiceResolver(
    private val koin: KoinAware,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any?,
) : () -> ICloudService {
    override fun invoke(): ICloudService {
        val scope = if (koin is DelayArgsContract) koin.serviceLocator else koin.koin.scopeRegistry.rootScope
        return scope.get(ICloudService::class, qualifier, parameters)
    }
}
