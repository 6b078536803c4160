/*
 * Two strings bundled as one value that kotlinx.serialization can encode.
 */
package app.ui

import com.fendaria.phoenix.ui.utils.ExcludeFromJacocoGeneratedReport
import kotlinx.serialization.Serializable

/**
 * Jacoco skips classes carrying an annotation named with "Generated".
 */
@ExcludeFromJacocoGeneratedReport
@Serializable
data class TextPair2(
    val first: String,
    val second: String
)
