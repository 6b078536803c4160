/*
 * Holds two navigation arguments, an alert profile type that defaults to PRIMARY and a boolean
 * flag that defaults to false, and converts them to and from a Bundle or a SavedStateHandle. Every
 * public member forwards a numeric slot to one of two dispatchers, one per instance and one
 * static. Each dispatcher reduces the slot modulo a value computed at run time and runs the branch
 * whose number equals the remainder. Writers store the type under a key decoded from seeds and
 * store the flag under a key built code point by code point. Readers build their keys from their
 * own seeds and fall back to the defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

class AlertProfileArgs4(
    @JvmField val alertProfileType: AlertProfileType = AlertProfileType.PRIMARY,
    @JvmField val flag: Boolean = false
) : NavArgs {

    /**
     * Destructuring returns whatever the selected branch yields, cast to the declared type, so a
     * branch that returns null or another type ends in a cast exception here.
     */
    operator fun component1(): AlertProfileType = dispatchInstance(869467) as AlertProfileType
    operator fun component2(): Boolean = dispatchInstance(587810) as Boolean
    fun flagValue(): Boolean = dispatchInstance(698025) as Boolean

    // The slot is reduced modulo a runtime key to pick the branch.
    private fun dispatchInstance(slot: Int, vararg args: Any?): Any? {
        // Remainders 1 to 3 return properties, 4 and 5 serialize, 1930, 5601 and 9584 give
        // equality, hash and text, and anything else gives null, which the callers' non-null casts
        // reject.
        return when (slot % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            1 -> alertProfileType
            2 -> flag
            3 -> flag
            4 -> {
                // putParcelable is used when AlertProfileType implements Parcelable, and
                // putSerializable otherwise if it is Serializable; if it is neither, the type is
                // not written and only the flag is stored.
                val bundle = Bundle()
                val parcelable = Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)
                val seedA = SeedHolder.seed()
                val seedB = SeedHolder.seed()
                // The type key depends on two run-time seeds, each XORed with a constant and
                // narrowed to Short, so it changes whenever the seeds do.
                val typeKey = StringDecoder7.decode("", (seedA xor 0x2e66).toShort(), (seedB xor 0x6d8d).toShort())
                if (parcelable) {
                    bundle.putParcelable(typeKey, alertProfileType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    bundle.putSerializable(typeKey, alertProfileType as Serializable)
                }
                val keyA = (HashConstants.seed() xor 0x3e42).inv().toShort()
                val keyB = (HashConstants.seed() xor -27312).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var n = 0
                // Each code point is decoded, shifted by (keyA + keyA + n·keyB) XOR a key-table
                // entry cycled by position n, and re-encoded; with keyA = 2, keyB = 3, n = 1 and
                // table entry 5, the mix is 7 and 7 XOR 5 = 2 is added.
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = FieldCodec.forCodePoint(cp)
                    val tableKey = KeyTable2.keys[n % KeyTable2.keys.size]
                    val mix = keyA + keyA + n * keyB
                    codes[n] = codec.encode((mix xor tableKey.toInt()) + codec.decode(cp))
                    n++
                }
                // codes is sized by the source's length, and String(codes, 0, n) uses only the n
                // entries actually filled.
                bundle.putBoolean(String(codes, 0, n), flag)
                bundle
            }
            5 -> {
                // Mirrors the Bundle branch but fills a fresh SavedStateHandle, and a Serializable
                // type is handed to set unchanged.
                val handle = SavedStateHandle()
                val parcelable = Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)
                val seedA = HashConstants.seed()
                val seedB = HashConstants.seed()
                val typeKey = StringDecoder16.decode("", (seedA xor -26490).toShort(), (seedB xor 0x7d11).inv().toShort())
                if (parcelable) {
                    handle.set(typeKey, alertProfileType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    handle.set(typeKey, alertProfileType)
                }
                val keyA = (SeedHolder.seed() xor 0x1908).toShort()
                val keyB = (SeedHolder.seed() xor 0x3d6e).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = FieldCodec.forCodePoint(cp)
                    // The key shift here is value − (keyA + n) + keyB; with keyA = 4, keyB = 1, n
                    // = 2 and value 100 the result is 100 − 6 + 1 = 95.
                    codes[n] = codec.encode(codec.decode(cp) - (keyA + n) + keyB)
                    n++
                }
                handle.set(String(codes, 0, n), flag)
                handle
            }
            // args[0] is the object given to equals, and it matches on identity or on another
            // AlertProfileArgs4 with an equal type and flag.
            1930 -> (this === args[0] || (args[0] is AlertProfileArgs4 && alertProfileType == (args[0] as AlertProfileArgs4).alertProfileType && flag == (args[0] as AlertProfileArgs4).flag))
            // Boolean.hashCode is 1231 for true and 1237 for false, so a type hash of 10 with flag
            // true gives 31·10 + 1231 = 1541.
            5601 -> 31 * alertProfileType.hashCode() + flag.hashCode()
            9584 -> {
                val keyA = (PcgRandom.seed() xor 0x4128).toShort()
                val keyB = (PcgRandom.seed() xor 0x13bd).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = FieldCodec.forCodePoint(cp)
                    codes[n] = codec.encode(keyA + n + codec.decode(cp) - keyB)
                    n++
                }
                // The text is the built prefix, the type, a decoded separator, the flag and a
                // decoded suffix, in that order.
                StringBuilder()
                    .append(String(codes, 0, n))
                    .append(alertProfileType)
                    .append(StringDecoderB.decode("", (SeedHolder.seed() xor 0x5204).toShort()))
                    .append(flag)
                    .append(StringDecoder10.decode("", (SeedRandom.seed() xor 0x2da6).toShort()))
                    .toString()
            }
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = dispatchInstance(1055086, other) as Boolean
    override fun hashCode(): Int = dispatchInstance(1022019) as Int
    override fun toString(): String = dispatchInstance(1026002) as String
    fun toBundle(): Bundle = dispatchInstance(906208) as Bundle
    fun toSavedStateHandle(): SavedStateHandle = dispatchInstance(502091) as SavedStateHandle
    /**
     * Lets other callers reach the instance branches directly, and the same modulo reduction
     * applies to their slots.
     */
    fun dispatch(slot: Int, vararg args: Any?): Any? = dispatchInstance(slot, *args)

    companion object {
        // The slot is reduced modulo a runtime key to pick the branch.
        @JvmStatic
        fun dispatchStatic(slot: Int, vararg args: Any?): Any? {
            return when (slot % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
                // args holds the source, the new type, the new flag and a mask; mask bit 1 takes
                // the type from the source and bit 2 takes the flag, so mask 3 copies both fields
                // and mask 0 uses both passed values.
                10 -> {
                    val source = args[0] as AlertProfileArgs4
                    var type = args[1] as AlertProfileType?
                    var flag = args[2] as Boolean
                    val mask = args[3] as Int
                    if ((mask and 1) != 0) {
                        type = source.alertProfileType
                    }
                    if ((mask and 2) != 0) {
                        flag = source.flag
                    }
                    // A null type fails here unless mask bit 1 replaced it with the source's
                    // non-null type.
                    AlertProfileArgs4(type!!, flag)
                }
                11 -> readFromBundle(args[0] as Bundle)
                12 -> {
                    val handle = args[0] as SavedStateHandle
                    // The read key comes from its own decoder and seed, not from the ones used by
                    // the writing branches.
                    val typeKey = StringDecoder3.decode("", (SeedHolder.seed() xor 0xf79).toShort())
                    val type: AlertProfileType
                    if (handle.contains(typeKey)) {
                        // This check runs only when the key is present, and a type that is neither
                        // Parcelable nor Serializable is rejected with its class name plus a
                        // decoded message.
                        if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                            !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                        ) {
                            val name = AlertProfileType::class.java.name
                            throw UnsupportedOperationException(
                                name + StringDecoder4.decode("", (HashConstants.seed() xor 0x230d).inv().toShort())
                            )
                        }
                        // A present key that holds null is an error, and only an absent key yields
                        // the PRIMARY default.
                        type = handle.get<AlertProfileType>(typeKey)
                            ?: throw IllegalArgumentException(
                                StringDecoder5.decode("", (SeedHolder.seed() xor 0x295d).toShort())
                            )
                    } else {
                        type = AlertProfileType.PRIMARY
                    }
                    val keyA = (RandomSource.nextInt3() xor 0x41b6).toShort()
                    val keyB = (RandomSource.nextInt3() xor 0x46d2).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val codec = FieldCodec.forCodePoint(cp)
                        codes[n] = codec.encode(codec.decode(cp) - (keyA + n) - keyB)
                        n++
                    }
                    val flagKey = String(codes, 0, n)
                    val flag: Boolean
                    // An absent flag key gives false, while a present key that holds null throws
                    // with a message built by the loop below.
                    if (handle.contains(flagKey)) {
                        val stored = handle.get<Boolean>(flagKey)
                        if (stored == null) {
                            val key = (PcgRandom.seed() xor 0x1bd5).toShort()
                            val messageCodes = IntArray("".length)
                            val messageCursor = StringCursor("")
                            var m = 0
                            while (messageCursor.hasNext()) {
                                val cp = messageCursor.next()
                                val codec = FieldCodec.forCodePoint(cp)
                                messageCodes[m] = codec.encode(key + key + m + codec.decode(cp))
                                m++
                            }
                            throw IllegalArgumentException(String(messageCodes, 0, m))
                        }
                        flag = stored
                    } else {
                        flag = false
                    }
                    AlertProfileArgs4(type, flag)
                }
                else -> null
            }
        }

        private fun readFromBundle(bundle: Bundle): AlertProfileArgs4 {
            // Setting the class loader lets Parcelable or Serializable values from this app's
            // classes be restored when the Bundle is read.
            bundle.classLoader = AlertProfileArgs4::class.java.classLoader
            val typeKey = StringDecoder3.decode("", (SeedHolder.seed() xor 0xf79).toShort())
            val type: AlertProfileType
            if (bundle.containsKey(typeKey)) {
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                ) {
                    val name = AlertProfileType::class.java.name
                    throw UnsupportedOperationException(
                        name + StringDecoder4.decode("", (HashConstants.seed() xor 0x230d).inv().toShort())
                    )
                }
                type = bundle.get(typeKey) as AlertProfileType?
                    ?: throw IllegalArgumentException(
                        StringDecoder5.decode("", (SeedHolder.seed() xor 0x295d).toShort())
                    )
            } else {
                type = AlertProfileType.PRIMARY
            }
            val keyA = (RandomSource.nextInt3() xor 0x41b6).toShort()
            val keyB = (RandomSource.nextInt3() xor 0x46d2).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val codec = FieldCodec.forCodePoint(cp)
                codes[n] = codec.encode(codec.decode(cp) - (keyA + n) - keyB)
                n++
            }
            val flagKey = String(codes, 0, n)
            // The containsKey check keeps an absent key at false explicitly, matching the
            // constructor default.
            val flag = if (bundle.containsKey(flagKey)) bundle.getBoolean(flagKey) else false
            return AlertProfileArgs4(type, flag)
        }

        // Like every public entry point, it depends on the static dispatcher mapping this slot to
        // the branch that reads a Bundle; any other branch ends in a cast failure.
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertProfileArgs4 =
            dispatchStatic(355145, bundle) as AlertProfileArgs4

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertProfileArgs4 =
            dispatchStatic(404130, savedStateHandle) as AlertProfileArgs4

        // The mask bits behave as described in the copy branch, and that branch never reads
        // marker.
        @JvmStatic
        fun copy(
            args: AlertProfileArgs4,
            alertProfileType: AlertProfileType?,
            flag: Boolean,
            mask: Int,
            marker: Any?
        ): AlertProfileArgs4 =
            dispatchStatic(1004182, args, alertProfileType, flag, mask, marker) as AlertProfileArgs4
    }
}
