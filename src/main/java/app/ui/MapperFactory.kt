package app.ui

object MapperFactory {
    /**
     * Wraps the given source in a buffered source.
     */
    @JvmStatic
    fun createBufferedSource(input: ByteSource): BufferedSource = BufferedSource2(input)

    /**
     * Wraps the given sink in a buffered sink.
     */
    @JvmStatic
    fun createByteSink(output: OutputSink): ByteSink2 = RealSink(output)
}
