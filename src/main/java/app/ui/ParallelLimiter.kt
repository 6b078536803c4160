/*
 * Hands out TokenGate objects backed by one Semaphore sized by maxParallel, so all gates from one
 * limiter draw permits from the same pool. Each gate also gets the limiter's performanceMode.
 */
package app.ui

import kotlinx.coroutines.sync.Semaphore

/**
 * Creates [TokenGate] instances that share one semaphore.
 */
class ParallelLimiter(
    maxParallel: Int = 4,
    val performanceMode: CachePolicy5 = CachePolicy5.RESPECT_PERFORMANCE,
) : ViewModelEntryPoint {
    private val semaphore = Semaphore(maxParallel)

    /**
     * HIDDEN keeps this constructor callable from compiled code but hides it from Kotlin source.
     */
    @Deprecated("", level = DeprecationLevel.HIDDEN)
    constructor(maxParallel: Int = 4) : this(maxParallel, CachePolicy5.RESPECT_PERFORMANCE)

    /**
     * Any two instances are equal, whatever their maxParallel or performanceMode.
     */
    override fun equals(other: Any?): Boolean = other is ParallelLimiter

    override fun hashCode(): Int = ParallelLimiter::class.java.hashCode()

    override fun create(
        shared: SensorRequest,
        staticFallbackProvider: ImageLoadRequest,
        webInlineInterface: ServiceController,
    ): TokenGate = BaseHolder(
        shared.mode,
        staticFallbackProvider,
        semaphore,
        performanceMode,
    )
}
