/*
 * Holds timeout lengths as millisecond Long constants, each converted once from seconds.
 */
package app.ui

import java.util.concurrent.TimeUnit

object TimeoutDurations {
    /**
     * Exposed as static fields for Java callers; 30 seconds becomes 30000.
     */
    @JvmField
    val thirtySeconds: Long = TimeUnit.SECONDS.toMillis(30)
    @JvmField
    val tenSeconds: Long = TimeUnit.SECONDS.toMillis(10)
    @JvmField
    val fiveSeconds: Long = TimeUnit.SECONDS.toMillis(5)
    @JvmField
    val oneSecond: Long = TimeUnit.SECONDS.toMillis(1)
}
