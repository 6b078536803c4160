package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel
import app.ui.CharMapper
import app.ui.CodePointReader
import app.ui.StringSeed

/**
 * Suspend lambda for inserting a key-value pair into the database.
 *
 * This lambda stores the given value under a fixed key using the view model's
 * keyValueDAOWrapper.
 *
 * @param model The view model that provides the keyValueDAOWrapper.
 * @param value The value to insert.
 */
internal class InsertKeyValueLambda(
    private val model: TrendGraphLandscapeViewModel,
    private val value: Int,
) {
    public suspend fun invoke() {
        val keyValueDAOWrapper: KeyValueDAOWrapper = model.keyValueDAOWrapper
        keyValueDAOWrapper.insert(KeyValue(decodeKey(), value.toString()))
    }

    // Decodes the obfuscated key under which the value is stored.
    private fun decodeKey(): String {
        val shift = (StringSeed.seed() xor 0xffffa9f1.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (shift + shift + shift + index))
            index++
        }
        return String(codes, 0, index)
    }

}
