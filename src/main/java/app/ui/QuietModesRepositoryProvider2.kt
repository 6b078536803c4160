/*
 * Acts as a zero-argument factory that resolves an IQuietModesRecordRepository from a dependency
 * container. The constructor captures the component, qualifier and parameter supplier. Each invoke
 * then picks a scope and performs the typed lookup there.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository

class QuietModesRepositoryProvider2 : () -> IQuietModesRecordRepository {
    val qualifier: ValueHolder
    val koinAware: KoinAware
    val parameters: () -> Any

    constructor(
        koinAware: KoinAware,
        qualifier: ValueHolder,
        parameters: () -> Any
    ) {
        this.koinAware = koinAware
        this.qualifier = qualifier
        this.parameters = parameters
    }

    override fun invoke(): IQuietModesRecordRepository {
        // Components with their own scope resolve there, others fall back to the root scope
        val scope = if (this.koinAware is DelayArgsContract) {
            this.koinAware.serviceLocator
        } else {
            this.koinAware.koin.scopeRegistry.rootScope
        }

        // Nothing is cached in this class, so each invoke repeats both the scope choice and the
        // lookup.
        return scope.get(IQuietModesRecordRepository::class, this.qualifier, this.parameters)
    }
}
