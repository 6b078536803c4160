/*
 * A single shared object extending BaseSentinel, constructed with an empty string.
 */
package app.ui

object FallbackSingleton: BaseSentinel(
    ""
)
