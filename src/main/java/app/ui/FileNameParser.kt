package app.ui

import coil.annotation.ExperimentalCoilApi

import kotlin.text.substringAfter

@ExperimentalCoilApi
internal class FileNameParser(val path: String) : CoilExperimentalMarker() {

    /**
     * Returns the part of [path] after the first '/', or the whole path if it has none.
     */
    fun getSegment(): String {
        return path.substringAfter('/')
    }
}
