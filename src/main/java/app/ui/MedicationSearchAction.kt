/*
 * Runs one medication search through the view model's data service, logs its start and outcome,
 * and publishes the result to _uiState. Non-empty results become a MedicationSearchResult with
 * duplicates removed. An empty list, a Failure or any thrown Exception all set PlaceholderObject.
 * Log labels are rebuilt on every call from seed-derived keys, and shiftDecode turns each key into
 * a per-position character offset.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.MedicationSearchViewModel
import com.fendaria.cgmfoundation.systemstate.Result

internal class MedicationSearchAction(
    private val viewModel: MedicationSearchViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        val errorSuffix = StringDecoder.unscramble(
            "",
            (SuffixKeySeed.seed() xor 6242).toShort(),
            (SuffixKeySeed.seed() xor 20303).toShort()
        )
        // toShort().toInt() keeps only the low 16 bits of the xor, sign-extended, so each key lies
        // in -32768..32767.
        val errorPrefixKey = (PrefixKeySeed.seed() xor 28436).toShort().toInt()
        val errorPrefix = shiftDecode("") { index -> index xor errorPrefixKey }
        val tagKey = (TagKeySeed.seed() xor 560).toShort().toInt()
        val tag = shiftDecode("") { index -> tagKey + tagKey + tagKey + index }
        val searchStartedPrefix = ExceptionMessages.message("", (PrefixKeySeed.seed() xor 31541).toShort())

        viewModel.logger.d(tag, searchStartedPrefix + query)
        try {
            when (val result =
                viewModel.medicationDataService.search(query, 20u)) {
                is Result.Success -> {
                    // Holds the Int count of results, which is concatenated straight into the log
                    // line.
                    val resultCountText = result.value.size
                    val first = result.value.firstOrNull()
                    // Null when the list is empty, so the log then shows null for the curated
                    // flag.
                    val curatedFlag = first?.isCurated

                    val completedAt = FieldDecoder.decode(
                        "",
                        (CountLabelKeySeed.seed() xor 0x36CF).toShort(),
                        (CountLabelKeySeed.seed() xor 568).toShort()
                    )
                    val queryLabelKey = (QueryLabelKeySeed.seed() xor 26154).toShort().toInt()
                    val queryLabel = shiftDecode("") { index -> queryLabelKey + queryLabelKey + index }
                    val curatedLabelKey = (CuratedLabelKeySeed.seed() xor 19457).toShort().toInt()
                    val curatedLabelShift = (CuratedLabelKeySeed.seed() xor 751).toShort().toInt()
                    val curatedLabel = shiftDecode("") { index -> curatedLabelKey + index + curatedLabelShift }
                    viewModel.logger.d(
                        tag,
                        completedAt + resultCountText +
                                queryLabel + query + curatedLabel + curatedFlag
                    )

                    viewModel._uiState.value = if (result.value.isNotEmpty()) {
                        // Keeps the first item for each brandName + genericName concatenation, in
                        // original order.
                        val distinctResults = result.value
                            .distinctBy { it.brandName + it.genericName }
                        MedicationSearchResult(distinctResults)
                    } else {
                        PlaceholderObject
                    }
                }

                is Result.Failure -> {
                    viewModel.logger.e(
                        tag,
                        errorPrefix + result + errorSuffix
                    )
                    // A Failure replaces any earlier results in the UI state with the placeholder.
                    viewModel._uiState.value = PlaceholderObject
                }
            }
        } catch (e: Exception) {
            // Thrown errors are logged with the same prefix and suffix as a Failure and lead to
            // the same placeholder state.
            viewModel.logger.e(tag, errorPrefix + e + errorSuffix)
            viewModel._uiState.value = PlaceholderObject
        }
    }
}

/** Decodes [encoded] by shifting each character by the offset computed from its position. */
private fun shiftDecode(encoded: String, offset: (Int) -> Int): String {
    // Sized to the string's length, and String(codePoints, 0, index) copies out only the slots the
    // loop filled. With offset index xor 4, positions 0, 1 and 2 add 4, 5 and 6.
    val codePoints = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val c = cursor.next()
        val codec = CharCodec.forChar(c)
        codePoints[index] = codec.fromValue(codec.toValue(c) + offset(index))
        index++
    }
    return String(codePoints, 0, index)
}
