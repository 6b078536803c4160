/*
 * Deletes one entry from the sensor type checker's key-value store, using a key string assembled
 * at run time from a character reader.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import app.ui._u1ad2u1ad1_6
import app.ui._u1ad4u865
import app.ui.u864u861
import app.ui.u872

class SensorTypeCleanupLambda(
        private val checker : SensorTypeChecker
) {

    suspend operator fun invoke() {
        val wrapper: KeyValueDAOWrapper = checker.keyValueDAO
        val seed = (_u1ad2u1ad1_6.`ࡳ`() xor 0x4258).toShort()
        val codes = IntArray("".length)
        val reader = _u1ad4u865("")
        var index = 0
        // Each character read is offset by a per-position mask and a seed-derived value, then
        // converted back through its codec.
        while (reader.`_᫑ᫍ᫑`()) {
            val code = reader.`_᫄ᫍ᫑`()
            val codec = u864u861.`_ᪿ_6`(code)
            val base = codec.`ࡣ᫃`(code)
            val mask = u872.`ࡳ`[index % u872.`ࡳ`.size]
            var sum = seed.toInt()
            var carry = seed.toInt()
            // Adds sum and carry without the + operator; since both start equal, the result is
            // twice the seed.
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            codes[index] = codec.`_᫃᫃`((mask.toInt() xor ((sum and index) + (sum or index))) + base)
            index++
        }
        // Only the first index codes form the key.
        wrapper.delete(String(codes, 0, index))
    }
}
