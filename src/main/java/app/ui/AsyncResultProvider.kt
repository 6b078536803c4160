package app.ui

import androidx.annotation.MainThread

/**
 * Provides a result that is fetched asynchronously.
 */
interface AsyncResultProvider {
    /**
     * Fetches the result.
     *
     * @return The paired device, if available.
     */
    @MainThread
    suspend fun fetchResult(): DexDevicePair?
}
