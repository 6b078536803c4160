/*
 * Shortens trend graph titles for display, leaving the resource's no-data message and titles of 13
 * characters or fewer unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class TrendTitleFormatter(val viewModel: TrendGraphComposeViewModel) : (String) -> String {
    // Titles longer than 13 characters keep only their first and last five characters
    override fun invoke(title: String): String {
        var result = title
        val noDataMessage = viewModel.resourceProvider.getString(StringIds.noDataMessage)
        // For a 14-character title, characters 1–5 and 10–14 are kept, dropping the middle four.
        if (result != noDataMessage && result.length > 13) {
            val start = result.take(5)
            val end = result.takeLast(5)

            // The separator is decoded anew on each call from CipherSeed.value().
            val separator = TitleCipher.decode(
                "",
                (CipherSeed.value() xor 0x7290).toShort(),
                (CipherSeed.value() xor 0x667c).toShort()
            )
            result = "$start$separator$end"
        }
        return result
    }
}
