/*
 * Listens for broadcasts and, when the action equals any of five expected action strings, runs the
 * phone-conflict check and then the notification-restriction handling. Two of the strings are
 * built once, when the companion is initialized, and are returned by readActionA and readActionB.
 * The other three are rebuilt inside onReceive. Each string is produced from a literal, code point
 * by code point, using keys derived from seed values.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager

class ConflictCheckReceiver : BroadcastReceiver() {
    companion object {
        private val actionA: String
        private val actionB: String

        init {
            val seed = SeedSource.value()
            // Equivalent to seed xor 15887, cut to 16 bits and sign-extended; for example, a seed
            // of 15888 gives 31.
            val key = ((15887.inv() and seed) or (seed.inv() and 0x3e0f)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // (key and key) + (key or key) is twice the key, so each code point is shifted by
                // 2 * key + index; with key 31, the code at index 2 gains 64.
                codes[index] = codec.fromCode((key and key) + (key or key) + index + codec.toCode(codePoint))
                index += 1
            }
            actionA = String(codes, 0, index)
            val firstKey = (SeedSource.value() xor 0x1b06).toShort()
            val seed2 = SeedSource.value()
            // The second key equals seed2 xor 11263, cut to 16 bits; both keys are passed to the
            // decoder with the literal.
            actionB = DualKeyDecoder.decode("", firstKey, ((11263.inv() and seed2) or (seed2.inv() and 0x2bff)).toShort())
        }

        @JvmStatic
        fun readActionA() = actionA

        @JvmStatic
        fun readActionB() = actionB
    }

    // Resolved lazily on first use
    private val phoneConflictChecker: PhoneConflictChecker by DependencyResolver.inject(PhoneConflictChecker::class.java)
    private val notificationRestrictionManager: INotificationRestrictionManager by DependencyResolver.inject(INotificationRestrictionManager::class.java)

    /**
     * A null intent makes every comparison false, so nothing runs. The operands short-circuit, so
     * later strings are built only when earlier ones fail to match.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Only the expected broadcast actions trigger the checks
        if (intent?.action == SingleKeyDecoder.decode("", (ActionSeed.value() xor 0xffffd8cc.toInt()).toShort()) ||
            intent?.action == run {
                val key = (CodeSeed.value() xor 0x2ba9).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[index] = codec.fromCode(
                        codec.toCode(codePoint) - (KeyTable.values[index % KeyTable.values.size].toInt() xor ((key and index) + (key or index)))
                    )
                    index += 1
                }
                String(codes, 0, index)
            } ||
            intent?.action == readActionA() ||
            intent?.action == run {
                val first = PairSeed.value()
                val second = PairSeed.value()
                // The keys equal first xor 4193 and second xor 17577, each cut to 16 bits.
                PairKeyDecoder.decode(
                    "",
                    ((4193.inv() and first) or (first.inv() and 0x1061)).toShort(),
                    ((17577.inv() and second) or (second.inv() and 0x44a9)).toShort()
                )
            } ||
            intent?.action == readActionB()
        ) {
            phoneConflictChecker.checkPhoneConflicts()

            // Runs only after the conflict check returns; if that check throws, this line is
            // skipped.
            notificationRestrictionManager.handleRestrictionChanges()
        }
    }
}
