/*
 * Wraps an OutputSink in a new GzipSink through a static factory.
 */
package app.ui

object StateFactory {
    /**
     * Lets Java callers use StateFactory.create directly, without going through INSTANCE.
     */
    @JvmStatic
    fun create(upstream: OutputSink): GzipSink = GzipSink(upstream)
}
