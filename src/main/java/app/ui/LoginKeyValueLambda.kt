/*
 * Turns an encoded string into a key by shifting each code point back, then checks the login
 * activity's key-value store and stores a value from StringTable2.seedOne under that key only if
 * nothing is there yet, so an existing value is never overwritten.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope

class LoginKeyValueLambda(val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Decode the key name: each code point is shifted back by the seed plus its position
        var xxx = (MersenneTwister.nextInt() xor 18685).toShort()
        var chars = ""
        val length = "".length                                                                     // 0
        val result = IntArray(length)
        var index = 0

        val stringCursor = StringCursor(chars)
        while (stringCursor.hasNext()) {
            var ascii = stringCursor.next()
            val x = FieldCodec.forChar(ascii)
            ascii = x.decode(ascii)
            var add_accumulator = xxx.toInt()
            var yyy = index
            // Bitwise addition of seed and position
            while (yyy != 0) {
                val temp = add_accumulator xor yyy
                // Carry step: the shared bits, shifted left. Example with seed 5 and position 3:
                // the sum passes through 6, 4 and 0 before settling on 8.
                yyy = add_accumulator and yyy shl 1
                add_accumulator = temp
            }
            ascii = ascii - add_accumulator
            result[index] = x.encode(ascii)
            // (a and 1) + (a or 1) equals a + 1; for example, 2 gives 0 + 3 = 3.
            index = (index and 1) + (index or 1)
        }
        val keyWeWant = String(result, 0, index)
        // A null lookup means the key is absent.
        val b = activity.getKeyValue().getValue(keyWeWant) == null
        if (b) {
            val insertValue = StringTable2.seedOne.toString()                                    // This will be the value inserted
            activity.getKeyValue().insert(KeyValue(keyWeWant, insertValue))
        }
    }
}
