/*
 * Wraps any File in a LocalFileStore and ignores the options and image loader.
 */
package app.ui

import java.io.File

class FileStoreFactory : Factory<File> {
    override fun create(data: File, options: Options, imageLoader: ImageLoader): Fetcher? {
        return LocalFileStore(data)
    }
}
