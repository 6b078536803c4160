/*
 * Stores the current epoch time as a decimal string in the key-value store, under a key that
 * storageKey rebuilds on every call.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.screens.logs.PenStatusLogsViewModel

import kotlinx.coroutines.CoroutineScope

class StoreEpochTimeAction(private val model: PenStatusLogsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        model.keyValueDAOWrapper.insert(
            KeyValue(storageKey(), model.fendariaTimeProvider.currentTime.epochTime.toString())
        )
    }

    // Decodes the name under which the epoch time is stored
    private fun storageKey(): String {
        val seed = StringSeed.current()
        // Equivalent to seed xor 0x46f0, kept to its low 16 bits and sign-extended.
        val mask = ((seed and 18160.inv()) or (seed.inv() and 0x46f0)).toShort().toInt()
        val step = (StringSeed.current() xor 0x2f98).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = Glyph.of(codePoint)
            val salt = KeyTable.values[index % KeyTable.values.size].toInt()
            // Each code point is shifted down by a salt cycling through KeyTable.values, xored
            // with index times step plus mask.
            codePoints[index] = glyph.fromCode(glyph.codeOf(codePoint) - (salt xor (index * step + mask)))
            index++
        }
        // Only the filled prefix of the array becomes the key.
        return String(codePoints, 0, index)
    }
}
