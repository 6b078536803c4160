/*
 * Supplies pen setup as an EffectHandler built from the tag info and observer passed in.
 */
package app.ui

class PenDependenciesImpl : PenDependencies {
    override fun provideSetup(
        nfcTagInfo: NfcTagInfo,
        eventObserver: ScopeOwner,
    ): PenSetupResult = EffectHandler(nfcTagInfo, eventObserver)

    /**
     * Equality depends only on type, and hashCode uses the class, so any two instances agree.
     */
    override fun equals(other: Any?): Boolean {
        return (other is PenDependenciesImpl)
    }

    override fun hashCode(): Int {
        return PenDependenciesImpl::class.hashCode()
    }
}
