/*
 * Handles the find-answers button: logs it, builds the page address, looks up its web-view title
 * and navigates with both through the fragment's view model.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.supportHelp.SupportHelpFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SupportHelpFindAnswersAction(val fragment: SupportHelpFragment) : ()->Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val navController = fragment.findNavController()

        viewModel.logNavId(navController, ButtonAction.FindAnswers)
        val resourceProvider = viewModel.resourceProvider
        val url = decodeFindAnswersUrl()
        val title = resourceProvider.getWebviewUrlTitle(url)
        viewModel.navigateTo(
            ResourceProvider.actionFromSupportHelpToFindAnswers,
            FindAnswersWebArgs(url, title, NavArgDefaults.DEFAULT_ID)
        )
    }

    // Decodes the page address handed to the web view
    private fun decodeFindAnswersUrl(): String {
        val seed = (CipherMask.value() xor 0x56a5).toShort()
        // The array is sized by UTF-16 length, which is never less than the code-point count.
        val out = IntArray("".length)
        val cursor = CodePointCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val key = KeyTable.KEYS[i % KeyTable.KEYS.size]
            // The shift is twice the seed plus the index, so seed 3 at i 2 gives 8; keys repeat
            // cyclically.
            val shift = seed + seed + i
            // The shift xored with the key is added to the glyph value and mapped back by the same
            // codec.
            out[i] = codec.fromValue((shift xor key.toInt()) + value)
            i++
        }
        // Keeps only the i filled slots.
        return String(out, 0, i)
    }
}
