package app.ui

import com.fendaria.phoenix.system.IFendariaTimeProvider
import kotlin.Lazy

class TimeConstants2 {
    companion object {
        val TAG: String = "UxkftLmaanOmac"
        private val timeProvider: Lazy<IFendariaTimeProvider> = LazyInjector.getInjectedLazy(IFendariaTimeProvider::class.java)
        const val START_INDEX: Int = 0
        const val MAX_RETRIES: Int = 15
        const val SECONDS_PER_MINUTE: Int = 60
        const val TWO_SECONDS_MS: Long = 2000L // 2000ms
        const val SIX_HOURS_MS: Long = 21600000L
        const val ONE_MINUTE_MS: Int = 60000
        const val ONE_SECOND_MS: Long = 1000L
        private var generation: Int = 0
    }
}
