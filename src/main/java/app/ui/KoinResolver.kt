package app.ui

// Looks up the component's scope by its id and creates a new one when none exists yet.
class KoinResolver(private val `outer$this` : DelayArgsContract) : () -> ServiceLocator {
    override fun invoke(): ServiceLocator {
        return `outer$this`.koin.getScopeOrNull(KoinKeyFactory.describeObject(`outer$this`)) ?: StringDecoderC.createScope(`outer$this`, null)
    }
}
