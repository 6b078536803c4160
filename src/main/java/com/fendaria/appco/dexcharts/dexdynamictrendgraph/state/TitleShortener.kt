package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import kotlin.text.take
import kotlin.text.takeLast
import app.ui.MarkerAnnotation

/**
 * Shortens titles that are too long with a [takeLast] and [take] with 5 characters then "..." in between
 */
@MarkerAnnotation
object TitleShortener : (String) -> String {
    override fun invoke(title: String): String {
        // Titles of up to 13 characters are kept. Longer ones shrink to 13, e.g. "ABCDEFGHIJKLMN"
        // becomes "ABCDE...JKLMN".
        return if (title.length > 13) {
            "${title.take(5)}...${title.takeLast(5)}"
        } else {
            title
        }
    }
}
