/*
 * Turns an HTML string, a URL's content or a file's content into a Compose-hosted Android WebView.
 * HtmlView first passes the source through embedLocalFile, which may swap one matched local path
 * for a prefix plus that file's Base64 bytes. It then applies three string replacements and wraps
 * the result between a decoded header and footer for ExternalLinkWebViewClient. UrlHtmlView and
 * FileHtmlView gather text line by line, join the lines with a decoded separator, and delegate to
 * HtmlView. Most string values are rebuilt at run time by decoder calls or decodeInline, from key
 * values xor'd with constants.
 */
package app.ui

import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.util.regex.Pattern
import kotlin.concurrent.thread

@JvmField
val TAG: String = run {
    // Each xor result is narrowed with toShort, so only its low 16 bits survive, read as a signed
    // value; for example 0x12345 becomes 0x2345 before widening back to Int.
    val shift = (AlphaKey.value() xor 0x3055).toShort().toInt()
    val offset = (AlphaKey.value() xor 0x2b17).toShort().toInt()
    decodeInline("") { index, code -> code + shift + index - offset }
}

// Decodes an encoded literal code point by code point with the given shift
private inline fun decodeInline(encoded: String, transform: (index: Int, code: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the code point count, so the
    // loop stays in bounds and String(codePoints, 0, index) keeps only the filled slots.
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val mapper = CharMapper.forChar(codePoint)
        // The transform gets the position as well as the code, so the same input character can map
        // to different outputs at different indexes; toCode and fromCode come from the same
        // mapper, so each character returns through the mapper it was read with.
        codePoints[index] = mapper.fromCode(transform(index, mapper.toCode(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}

@Composable
fun HtmlView(modifier: Modifier = Modifier, source: String, linkify: Boolean = true) {
    // The replacements below run on the text after embedding, so they also see any inserted prefix
    // and Base64 data.
    val embedded = embedLocalFile(source)
    val firstTarget = AlphaDecoder.decode("", (AlphaKey.value() xor 0x35dc).toShort())
    val firstShift = (BetaKey.value() xor 0x211e).toShort().toInt()
    val firstStep = (BetaKey.value() xor 0x1769).toShort().toInt()
    // The subtracted amount depends on the position: with firstShift 5 and firstStep 3, index 2
    // subtracts 5 xor 6 = 3.
    val firstReplacement = decodeInline("") { index, code -> code - (firstShift xor (index * firstStep)) }
    val afterFirst = embedded.replace(firstTarget, firstReplacement)
    val secondTarget = BetaDecoder.decode("\r", (GammaKey.value() xor 0x113e).toShort())

    // The third replacement uses an empty replacement string, so every occurrence of its decoded
    // target is deleted.
    val html_text = afterFirst
        .replace(secondTarget, GammaDecoder.decode("", (AlphaKey.value() xor 0x9f0).toShort()))
        .replace(DeltaDecoder.decode("", (AlphaKey.value() xor 0x2ba5).toShort()), "")

    // The header and footer wrap the text after all replacements are done.
    val html = StringBuilder()
        .append(EpsilonDecoder.decode("", (DeltaKey.value() xor 0x3e4).toShort()))
        .append(html_text)
        .append(run {
            val suffixShift = (AlphaKey.value() xor 0x3c6f).toShort().toInt()
            val suffixOffset = (AlphaKey.value() xor 0x4ad1).toShort().toInt()
            decodeInline("") { index, code -> code - (suffixShift + index) - suffixOffset }
        })
        .toString()


    // The factory runs only when the view is first created, so the client keeps the html string
    // captured at that moment.
    AndroidView(
        factory = {c ->
            WebView(c).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                webViewClient = ExternalLinkWebViewClient(html, linkify, c)
                val urlShift = (BetaKey.value() xor 0x51a0).toShort().toInt()
                // urlShift is added three times plus the index: with urlShift 2, index 1 subtracts
                // 7 from that code.
                loadUrl(decodeInline("") { index, code -> code - (urlShift + urlShift + urlShift + index) })
                settings.javaScriptEnabled = true
                // This setting lets an https page load plain http subresources.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        },
        modifier = modifier
    )
}

// Replaces the first matched local file path in the html with the encoded prefix and the file's Base64 content
fun embedLocalFile(html: String): String {
    // Only the first match is examined, and if group 2 did not take part, the function returns the
    // empty string instead of the input.
    val matcher = Pattern.compile(GammaDecoder.decode("", (EpsilonKey.value() xor 0x26b1).toShort())).matcher(html)
    if (!matcher.find()) {
        return html
    }
    val path = matcher.group(2) ?: return ""
    // Paths beginning with either decoded prefix are returned unchanged.
    if (path.startsWith(DeltaDecoder.decode("", (ZetaKey.value() xor 0xfffff064.toInt()).toShort()))
        || path.startsWith(EpsilonDecoder.decode("", (EtaKey.value() xor 0x6046).toShort()))
    ) {
        return html
    }
    // The four suffix checks short-circuit, so the first matching suffix ends the test.
    val hasKnownSuffix = path.endsWith(
        EtaDecoder.decode("", (EpsilonKey.value() xor 0x7048).toShort(), (EpsilonKey.value() xor 0x75a9).toShort())
    ) || path.endsWith(
        ThetaDecoder.decode("", (ThetaKey.value() xor 0x33a).toShort())
    ) || path.endsWith(run {
        val shift = (ZetaKey.value() xor -29766).toShort().toInt()
        val offset = (ZetaKey.value() xor -807).toShort().toInt()
        decodeInline("") { index, code -> code + shift + index + offset }
    }) || path.endsWith(run {
        val shift = (ThetaKey.value() xor 0x7d50).toShort().toInt()
        decodeInline("") { index, code ->
            ((shift + shift + index) xor KeyTable.VALUES[index % KeyTable.VALUES.size].toInt()) + code
        }
    })
    if (!hasKnownSuffix) {
        return html
    }
    // The branches are tried in order and the first matching suffix picks the prefix; a path that
    // matches none gets the empty prefix.
    val prefix = if (path.endsWith(IotaDecoder.decode("", (EtaKey.value() xor 0x390e).toShort()))) {
        val shift = (DeltaKey.value() xor 0x476f).toShort().toInt()
        val step = (DeltaKey.value() xor 0x7372).toShort().toInt()
        decodeInline("") { index, code ->
            ((shift + shift + index * step) xor KeyTable.VALUES[index % KeyTable.VALUES.size].toInt()) + code
        }
    } else if (path.endsWith(run {
            val offset = (ZetaKey.value() xor 0xffffbe1a.toInt()).toShort().toInt()
            val step = (ZetaKey.value() xor -30797).toShort().toInt()
            decodeInline("") { index, code -> ((index * step) xor offset) + code }
        }) || path.endsWith(run {
            val shift = (DeltaKey.value() xor 0x1e95).toShort().toInt()
            decodeInline("") { index, code -> code - (shift + index) }
        })
    ) {
        LambdaDecoder.decode("", (EtaKey.value() xor 0x2401).toShort(), (EtaKey.value() xor 0x7549).toShort())
    } else if (path.endsWith(run {
            val offset = (DeltaKey.value() xor 0x451f).toShort().toInt()
            val step = (DeltaKey.value() xor 0x3de6).toShort().toInt()
            decodeInline("") { index, code ->
                code - (KeyTable.VALUES[index % KeyTable.VALUES.size].toInt() xor (index * step + offset))
            }
        })
    ) {
        KappaDecoder.decode(
            "",
            (ZetaKey.value() xor 0xfffff170.toInt()).toShort(),
            (ZetaKey.value() xor 0xffffb2ad.toInt()).toShort()
        )
    } else {
        ""
    }
    // A path that passed the suffix test but matched no prefix branch leaves the html untouched.
    if ("" == prefix) {
        return html
    }
    val file = File(path)
    // File.length is 0 for a missing file, so the array is empty and the path is replaced by the
    // prefix alone.
    val size = file.length().toInt()
    val bytes = ByteArray(size)
    try {
        val stream = BufferedInputStream(FileInputStream(file))
        stream.read(bytes, 0, size)
        stream.close()
    } catch (e: FileNotFoundException) {
        e.message
    } catch (e: IOException) {
        e.message
    }
    // replace substitutes every occurrence of the path string, not only the matched one.
    return html.replace(path, prefix + Base64.encodeToString(bytes, Base64.NO_WRAP))
}

@Composable
fun UrlHtmlView(
    modifier: Modifier = Modifier,
    url: URL,
    linkify: Boolean = true,
) {
    // remember keeps the state across recompositions; it stays empty until the download finishes.
    val html = remember { mutableStateOf("") }

    // The stream is read off the main thread, and the result is published through the state, which
    // triggers recomposition.
    thread(start = true) {
        try {
            val reader = BufferedReader(InputStreamReader(url.openStream()))
            var content = ""
            while (true) {
                val line = reader.readLine() ?: break
                val shift = (BetaKey.value() xor 0x5f46).toShort().toInt()
                val offset = (BetaKey.value() xor 0x7313).toShort().toInt()
                // The decoded separator is appended after every line, including the last.
                content += line + decodeInline("") { index, code -> code - (shift + index) + offset }
            }
            reader.close()
            // The state is set only after the whole stream is read, so on an IOException it stays
            // empty and nothing is shown.
            html.value = content
        } catch (e: IOException) {
            e.message
        }
    }

    // HtmlView is not composed until content has arrived.
    if (html.value.isNotEmpty()) {
        HtmlView(modifier, html.value, linkify)
    }
}
@Composable
fun FileHtmlView(
    modifier: Modifier = Modifier,
    file: File,
    linkify: Boolean = true,
) {
    // The file is read synchronously during composition, and any failure yields an empty string.
    val html = try {
        val stream = FileInputStream(file)
        val reader = BufferedReader(InputStreamReader(stream))
        val builder = StringBuilder()
        while (true) {
            val line = reader.readLine() ?: break
            builder.append(line)
            builder.append(
                ZetaDecoder.decode("", (BetaKey.value() xor 0x2d2d).toShort(), (BetaKey.value() xor 0x6ac5).toShort())
            )
        }
        stream.close()
        builder.toString()
    } catch (e: FileNotFoundException) {
        e.message
        ""
    } catch (e: IOException) {
        e.message
        ""
    }
    // Unlike UrlHtmlView, this renders even when the read failed and the html is empty.
    HtmlView(modifier, html, linkify)
}
