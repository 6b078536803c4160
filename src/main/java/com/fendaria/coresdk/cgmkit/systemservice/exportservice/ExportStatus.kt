/*
 * Represents an export as either in progress, with a progress value, or completed, with an
 * optional file name; both states carry a list of export errors.
 */
package com.fendaria.coresdk.cgmkit.systemservice.exportservice

sealed class ExportStatus(open val error: List<ExportError>) {

    data class InProgress(val completionProgress: Double, override val error: List<ExportError>) :
        ExportStatus(error) {

        override fun equals(other: Any?): Boolean {
            // Using compareTo instead of == makes NaN progress equal to itself and 0.0 unequal to
            // -0.0, which matches Double.hashCode below.
            return this === other || other is InProgress &&
                completionProgress.compareTo(other.completionProgress) == 0 &&
                error == other.error
        }

        override fun hashCode(): Int {
            var result = completionProgress.hashCode()
            result = 31 * result + error.hashCode()
            return result
        }
    }

    data class Completed(val fileName: String?, override val error: List<ExportError>) :
        ExportStatus(error) {

        override fun equals(other: Any?): Boolean {
            return this === other || other is Completed &&
                fileName == other.fileName &&
                error == other.error
        }

        override fun hashCode(): Int {
            // A null fileName hashes to 0 through Kotlin's nullable hashCode extension.
            var result = fileName.hashCode()
            result = 31 * result + error.hashCode()
            return result
        }
    }
}
