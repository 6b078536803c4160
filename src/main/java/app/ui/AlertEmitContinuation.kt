package app.ui

/** Emits null to [collector]. */
class AlertEmitContinuation(private val collector: StatusTextCollector) : suspend () -> Any? {
    override suspend operator fun invoke() = collector.emit(null)
}
