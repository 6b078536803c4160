package app.ui

import java.nio.file.FileSystem
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic

/** Creates a [DcsFileSystem] backed by the given java.nio [FileSystem]. */
@MarkerMetadata
object DcsStorageFactory {
    @MarkerMetadata
    @JvmStatic
    @JvmName("dcs")
    fun get(system: FileSystem): DcsFileSystem = NioWrappingFileSystem(system)
}
