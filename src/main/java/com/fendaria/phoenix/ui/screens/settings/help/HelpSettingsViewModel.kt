/*
 * Handles taps on the help settings screen, and each handler logs the tapped view's navigation id
 * before it navigates. The how-to handler navigates directly. The other four build a page URL from
 * an encoded literal and a key derived from a key source, look up a title for that URL through the
 * resource provider, and pass the URL, title and default page id in a directions object to
 * navigateTo.
 */
package com.fendaria.phoenix.ui.screens.settings.help

import android.view.View
import app.ui.CharCodec
import app.ui.ConflictNavDirections
import app.ui.EducationDirections
import app.ui.InjectableViewModel
import app.ui.NavigationViewModel
import app.ui.PageDirections3
import app.ui.PrimaryKeySource
import app.ui.ProfileDirections
import app.ui.SecondaryKeySource
import app.ui.StringCursor
import app.ui.TertiaryKeySource
import app.ui.TextDecoder
import app.ui.DefaultValues
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@InjectableViewModel
class HelpSettingsViewModel(val resourceProvider: ResourceProvider, logger : IBulkDataLogger) : NavigationViewModel(logger) {

    fun onClickHowTo(view: View){
        logNavId(view)
        navigateTo(ResourceProvider.actionFromHelpToHowTo)
    }

    fun onClickFindAnswers(view: View){
        logNavId(view)
        // Unlike the other handlers, this URL comes from TextDecoder with two short keys, each
        // being the primary key source value XORed with a different constant.
        val url = TextDecoder.decode(
            "",
            (PrimaryKeySource.current() xor 0x493).toShort(),
            (PrimaryKeySource.current() xor 0xa23).toShort()
        )
        val title = resourceProvider.getWebviewUrlTitle(url)
        navigateTo(ResourceProvider.actionFromHelpToFindAnswers, PageDirections3(url, title, DefaultValues.pageId))
    }

    fun onClickCGMSafetyStatements(view: View) {
        logNavId(view)
        val key = (PrimaryKeySource.current() xor 0x1086).toShort().toInt()
        // The key keeps only the low 16 bits of the XOR, sign-extended by toShort().toInt(). Each
        // character's code gets the key plus its position added, so the character at index 2 gains
        // key + 2.
        val url = decodeText("") { code, index -> code + key + index }
        val title = resourceProvider.getWebviewUrlTitle(url)
        navigateTo(ResourceProvider.actionFromHelpToCgmSafetyStatements,
            EducationDirections(url, title, DefaultValues.pageId))
    }

    fun onClickUserGuide(view: View){
        logNavId(view)

        val key = (TertiaryKeySource.current() xor 0x2870).toShort().toInt()
        // Subtracts twice the key plus the position from each code, so index 3 loses 2·key + 3.
        val url = decodeText("") { code, index -> code - (key + key + index) }
        val title = resourceProvider.getWebviewUrlTitle(url)
        navigateTo(
            ResourceProvider.actionFromHelpToUserGuide,
            ConflictNavDirections(url, title, DefaultValues.pageId)
        )
    }

    fun onClickStartHereGuide(view: View){
        logNavId(view)

        val key = (SecondaryKeySource.current() xor 0xf2e).toShort().toInt()
        // Subtracts the key plus the position, so index 0 loses just the key.
        val url = decodeText("") { code, index -> code - (key + index) }
        val title = resourceProvider.getWebviewUrlTitle(url)
        navigateTo(ResourceProvider.actionFromHelpToStartHereGuide,
            ProfileDirections(url, title, DefaultValues.pageId))
    }

    // Decodes an obfuscated literal one character at a time; transform maps (code, index) to the plain code.
    private fun decodeText(encoded: String, transform: (Int, Int) -> Int): String {
        // Codes is sized to the encoded length, but only the first index entries, one per
        // character the cursor yields, go into the result. Each character is mapped through the
        // CharCodec chosen for it: toCode, then transform, then fromCode.
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            codes[index] = codec.fromCode(transform(codec.toCode(ch), index))
            index++
        }
        return String(codes, 0, index)
    }


}
