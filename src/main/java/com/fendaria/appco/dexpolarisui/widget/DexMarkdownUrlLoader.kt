/*
 * Blocking loader that reads the whole text at url and stores it in a Compose MutableState, which
 * is assigned once, after the stream ends.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL

class DexMarkdownUrlLoader constructor(
    private val url: URL,
    private val urlContent: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // No charset is given, so bytes are decoded with the platform default.
        val bufferedReader = BufferedReader(InputStreamReader(url.openStream()))
        var textContent = ""
        // Reads until readLine() returns null, appending each line followed by a newline.
        var shouldKeepRunning = true
        while (shouldKeepRunning) {
            val nextLine = bufferedReader.readLine()
            shouldKeepRunning = nextLine != null
            if (shouldKeepRunning) {
                // For example, "a\r\nb" becomes "a\nb\n", and an empty stream leaves "".
                textContent += "$nextLine\n"
            }
        }
        // If readLine throws, the reader is not closed and urlContent keeps its previous value.
        bufferedReader.close()
        urlContent.value = textContent
    }
}
