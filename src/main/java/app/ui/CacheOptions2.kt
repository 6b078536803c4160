/*
 * Immutable options whose defaults turn every flag on, with limit 4 and RESPECT_PERFORMANCE.
 */
package app.ui

data class CacheOptions2(val persist: Boolean = true, val compress: Boolean = true, val verbose: Boolean = true, val limit: Int = 4, val policy: CachePolicy5 = CachePolicy5.RESPECT_PERFORMANCE)
