/*
 * Builds a BufferSegment from a file location given as a Path, String or File; every form ends in
 * BufferSegmentParser.parse with the createIfNotExists flag.
 */
package app.ui

import java.io.File
import java.nio.file.Path

object DcsFileFactory {

    /**
     * All three functions share the JVM name dcs, which works because their first parameter types
     * differ; JvmOverloads adds forms without the flag, where it is false.
     */
    @JvmStatic
    @JvmName("dcs")
    @JvmOverloads
    operator fun get(
        path: Path,
        createIfNotExists: Boolean = false,
    ): BufferSegment = fromString(path.toString(), createIfNotExists)

    @JvmStatic
    @JvmName("dcs")
    @JvmOverloads
    fun fromString(
        fileName: String,
        createIfNotExists: Boolean = false,
    ): BufferSegment = BufferSegmentParser.parse(fileName, createIfNotExists)

    @JvmStatic
    @JvmName("dcs")
    @JvmOverloads
    fun fromFile(
        file: File,
        createIfNotExists: Boolean = false,
    ): BufferSegment = fromString(file.toString(), createIfNotExists)
}
