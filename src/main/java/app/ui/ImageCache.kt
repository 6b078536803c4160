/*
 * Contract for a keyed cache that reports its current and maximum size, location and storage, and
 * supports lookup, opening and clearing.
 */
package app.ui

import coil.annotation.ExperimentalCoilApi

interface ImageCache {

    val size: Long

    val maxSize: Long

    val location: CacheLocation

    val storage: CacheStorage

    @ExperimentalCoilApi
    operator fun get(key: String): CacheEntry?

    @ExperimentalCoilApi
    fun open(key: String): CacheHandle?

    @ExperimentalCoilApi
    operator fun contains(key: String): Boolean

    @ExperimentalCoilApi
    fun clear()
}
