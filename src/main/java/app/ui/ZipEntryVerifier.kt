/*
 * Checks a ZIP entry against a map of recorded Long values keyed by a hash of its name, and
 * exposes several helpers that forward through one numeric dispatcher. verifyEntry reads a key and
 * a counter from static fields by reflection, hashes the entry name, updates the counter, and
 * consumes the matching map record. When a static flag bit is set, it also runs setter and getter
 * round-trips on the entry and on a copy of it. dispatch picks a branch by a modulus that depends
 * on EtaKey.value(): combining sources, rotating a vector, handing a provider to a consumer, or
 * clearing ComponentRegistry. Two Compose functions and a settings builder sit beside these and
 * share no state with them.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphHandlers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DurationEntriesFactory
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexTag
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.TagType
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import java.lang.reflect.InvocationTargetException
import java.nio.charset.StandardCharsets
import java.util.zip.ZipEntry

/**
 * Holds no state of its own; every method reads its keys at call time through the *Key.value()
 * calls, so results depend on those values when the call is made.
 */
object ZipEntryVerifier {

    /**
     * Checks [entry] against the value recorded in [map] under a key derived from the entry's name.
     * Entries without a recorded value pass.
     */
    @JvmStatic
    fun verifyEntry(entry: ZipEntry, map: MutableMap<Any?, Any?>): Boolean {
        // The (x xor y).toShort().toInt() pattern used throughout keeps only the low 16 bits,
        // sign-extended; for example 0x12345 becomes 0x2345, and 0x18000 becomes -32768.
        val keyHolderSeed = AlphaKey.value() xor 0xe98e69a5.toInt()
        val keyHolderShift = (BetaKey.value() xor keyHolderSeed).toShort().toInt()
        // The lambda turns each code point into the output value, offset by the shift plus the
        // code point's index, so equal input characters at different positions decode differently.
        val keyHolderName = decodeString("") { codec, codePoint, index ->
            codec.decode(codePoint) - (keyHolderShift + index)
        }
        val keyFieldSeed = (1936442407.inv() and 0x6e429512 or (1849857298.inv() and 0x736bc427)) xor 0x1d291ed8
        val keyFieldStep = 0x12485ace xor 0x12484528
        val keyFieldBase = (BetaKey.value() xor keyFieldSeed).toShort().toInt()
        val keyFieldScale = (BetaKey.value() xor keyFieldStep).toShort().toInt()
        val keyFieldName = decodeString("") { codec, codePoint, index ->
            codec.decode(codePoint) -
                (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * keyFieldScale + keyFieldBase))
        }
        // This stays null if the class or field lookup throws, because the catch below swallows
        // every Throwable; a null key is then passed to EntryHasher.hash unchanged.
        var keyValue: Any? = null
        try {
            val holder = Class.forName(keyHolderName)
            // The condition is the constant 0 != 0, so getDeclaredField is the call taken; it
            // finds fields declared on that class itself at any visibility, but not inherited
            // ones.
            val field = if (0 != 0) holder.getField(keyFieldName) else holder.getDeclaredField(keyFieldName)
            // This lifts Java access checks so that a private static field can be read.
            field.isAccessible = true
            // A null receiver is passed, so this works only for a static field.
            keyValue = field.get(null)
        } catch (e: Throwable) {
        }
        // If the field held anything other than a byte array or null, this cast would throw
        // ClassCastException; the try above does not cover it.
        val key = keyValue as ByteArray?

        val entryClassSeed = 0x3cfc5725 xor 0x59e3acf3
        val entryClassFirst = entryClassSeed xor 0x651fe12f
        val entryClassMix = 0x3bffb8bd xor 0x36b3433
        val entryClassSecond = entryClassMix xor 0x3894973d
        val entryClassFirstKey = GammaKey.value()
        val entryClassSecondKey = GammaKey.value()
        // The entry's class is looked up by name rather than taken from entry.javaClass, so the
        // getter below is resolved on the named class and must accept this entry as its receiver.
        val entryClass = Class.forName(
            AlphaDecoder.decode(
                "",
                (entryClassFirstKey xor entryClassFirst).toShort(),
                (entryClassSecondKey xor entryClassSecond).toShort()
            )
        )
        val nameSeed = 0x340016c8 xor 0x6555315e
        val nameMix = (0x291c303a xor 0x5e8cfb72) xor 0x7790a341
        val nameBase = (AlphaKey.value() xor (nameSeed xor 0x51556b78)).toShort().toInt()
        val nameOffset = (nameMix xor AlphaKey.value()).toShort().toInt()
        val nameGetter = entryClass.getMethod(decodeString("") { codec, codePoint, index ->
            nameBase + index + codec.decode(codePoint) - nameOffset
        })
        val entryName = try {
            nameGetter.isAccessible = true
            // setAccessible is inside the try, but only InvocationTargetException is caught, so
            // access or argument errors propagate as they are.
            nameGetter.invoke(entry)
        } catch (e: InvocationTargetException) {
            // This rethrows the getter's own exception instead of the reflective wrapper; if the
            // wrapper had no cause, !! throws NullPointerException instead.
            throw e.cause!!
        }
        // The hash covers both the key bytes and the name's UTF-8 bytes, so the same entry name
        // produces a different EntryKey under a different key.
        val hash = EntryHasher.hash(key, (entryName as String).toByteArray(StandardCharsets.UTF_8))
        // The map is keyed by EntryKey, so a record is found only if EntryKey equality matches
        // what was used when the map was filled.
        val entryKey = EntryKey(LongPacker.pack(hash))

        val counterHolderSeed = 757306429.inv() and 0x2d23f997 or (757332375.inv() and 0x2d23943d)
        val counterHolderName = BetaDecoder.decode("", (counterHolderSeed xor EpsilonKey.value()).toShort())
        val counterFieldName = GammaDecoder.decode("", (AlphaKey.value() xor (0x309167ca xor 0x309124c0)).toShort())
        var counterValue: Any? = null
        try {
            val holder = Class.forName(counterHolderName)
            val field = if (0 != 0) holder.getField(counterFieldName) else holder.getDeclaredField(counterFieldName)
            field.isAccessible = true
            counterValue = field.get(null)
        } catch (e: Throwable) {
        }
        // If the counter lookup failed, counterValue is null and this cast throws, so a missing
        // counter field stops verification with an exception rather than a false result.
        var counter = counterValue as Long
        // The counter grows by the first packed hash value for every entry checked, including
        // entries that have no record in the map.
        counter += entryKey.values[0]

        val storeHolderFirst = 0x933a245 xor 0x933c531
        val storeHolderMix = 0x4f0da334 xor 0x3cf84918
        val storeHolderSecond = storeHolderMix xor 0x73f5bdb7
        val storeHolderFirstKey = DeltaKey.value()
        val storeHolderSecondKey = DeltaKey.value()
        val storeHolderName = DeltaDecoder.decode(
            "",
            (storeHolderFirstKey xor storeHolderFirst).toShort(),
            (storeHolderSecond xor storeHolderSecondKey).toShort()
        )
        val storeFieldKey = (EpsilonKey.value() xor (0x14da5e2e xor 0x14da42f5)).toShort().toInt()
        val storeFieldName = decodeString("") { codec, codePoint, index ->
            (storeFieldKey xor index) + codec.decode(codePoint)
        }
        try {
            val holder = Class.forName(storeHolderName)
            val field = if (0 != 0) holder.getField(storeFieldName) else holder.getDeclaredField(storeFieldName)
            field.isAccessible = true
            // The write happens before the map lookup, so an entry with no record still advances
            // the stored counter; a failed write is swallowed and the counter is not stored.
            field.set(null, counter)
        } catch (e: Throwable) {
        }

        // remove both reads and consumes the record, so each recorded name is checked once per
        // map; a second call for the same name finds nothing and returns true.
        val stored = map.remove(entryKey) as Long? ?: return true

        val checkClassSeed = 0x7608eeaa xor 0x73701335
        val checkClassKey = (EpsilonKey.value() xor (checkClassSeed xor 0x578816a)).toShort().toInt()
        val checkClass = Class.forName(decodeString("") { codec, codePoint, index ->
            checkClassKey + checkClassKey + checkClassKey + index + codec.decode(codePoint)
        })
        val checkGetterKey = (DeltaKey.value() xor ((0x2c1b4eca xor 0x3c269865) xor 0x103db965)).toShort().toInt()
        val checkGetter = checkClass.getMethod(decodeString("") { codec, codePoint, index ->
            checkGetterKey + index + codec.decode(codePoint)
        })
        val checkValue = try {
            checkGetter.isAccessible = true
            checkGetter.invoke(entry)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The entry's own Long value must equal the recorded one exactly; otherwise verification
        // fails before any flag-dependent checks run.
        if (stored != checkValue as Long) {
            return false
        }

        // This is taken after the remove above; for example, a map of 3 records gives size 2 here.
        val size = map.size
        val flagHolderSeed = 1271407733.inv() and 0x4bc81560 or (1271403872.inv() and 0x4bc82475)
        val flagHolderKey = (flagHolderSeed xor EpsilonKey.value()).toShort().toInt()
        val flagHolderName = decodeString("") { codec, codePoint, index ->
            codec.decode(codePoint) - (index xor flagHolderKey)
        }
        val flagFieldSeed = 1785805189.inv() and 0x6a714189 or (1785807241.inv() and 0x6a713985)
        val flagFieldBase = (GammaKey.value() xor flagFieldSeed).toShort().toInt()
        val flagFieldOffset = (GammaKey.value() xor (0x7c363a1 xor 0x7c3623d)).toShort().toInt()
        val flagFieldName = decodeString("") { codec, codePoint, index ->
            codec.decode(codePoint) - (flagFieldBase + index) - flagFieldOffset
        }
        var flagValue: Any? = null
        try {
            val holder = Class.forName(flagHolderName)
            val field = if (0 != 0) holder.getField(flagFieldName) else holder.getDeclaredField(flagFieldName)
            field.isAccessible = true
            flagValue = field.get(null)
        } catch (e: Throwable) {
        }
        // Only the lowest bit of the flag matters: 5 runs the extra checks and 4 skips them. A
        // null flag makes this cast throw.
        if (((flagValue as Long) and 1L) == 1L) {
            val copyClassSeed = (0x1b882181 xor 0x47191a9f) xor 0x5c91581b
            val copyClass = Class.forName(EpsilonDecoder.decode("", (copyClassSeed xor BetaKey.value()).toShort()))
            val copyParamMix = 0x82ba449 xor 0x82be7ee
            val copyParamBase = (BetaKey.value() xor (0x5b47177 xor 0x5b45f2a)).toShort().toInt()
            val copyParamOffset = (copyParamMix xor BetaKey.value()).toShort().toInt()
            val copyParamClass = Class.forName(decodeString("") { codec, codePoint, index ->
                copyParamBase + index + codec.decode(codePoint) + copyParamOffset
            })
            val copyConstructor = copyClass.getConstructor(copyParamClass)
            val entryCopy = try {
                copyConstructor.isAccessible = true
                // The copy is made before any setter runs, so it keeps the original value that the
                // check at 253 expects.
                copyConstructor.newInstance(entry)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as ZipEntry

            // The size from 151 is mixed into the value written back, so the expected read-back at
            // 232 changes as records are consumed.
            val maskSource = size.toLong() xor stored
            val maskBits = 2575735804574529584L.inv() and 0x23beda11bd1487cfL or
                (2575735806624040911L.inv() and 0x23beda1142eb7830L)
            val maskedValue = maskSource and maskBits
            val setterClassSeed = (0x170b5b2e xor 0x14f589f3) xor 0x3fe8e57
            val setterClassKey = (setterClassSeed xor EpsilonKey.value()).toShort().toInt()
            val setterClass = Class.forName(decodeString("") { codec, codePoint, index ->
                (KeyTable.values[index % KeyTable.values.size].toInt() xor (setterClassKey + setterClassKey + index)) +
                    codec.decode(codePoint)
            })
            val setterKey = (DeltaKey.value() xor (0x5af1f8f5 xor 0x5af1a0a6)).toShort().toInt()
            val setter = setterClass.getMethod(decodeString("") { codec, codePoint, index ->
                codec.decode(codePoint) -
                    (KeyTable.values[index % KeyTable.values.size].toInt() xor (setterKey + index))
            }, java.lang.Long.TYPE)
            try {
                setter.isAccessible = true
                // This changes the caller's entry itself; after a run with the flag set, the entry
                // no longer holds its original value.
                setter.invoke(entry, maskedValue)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            val checkedClassMix = 347995669.inv() and 0x14bdeda5 or (347991461.inv() and 0x14bdfe15)
            val checkedClassFirst = (DeltaKey.value() xor (0x443cc28a xor 0x529590b3 xor 0x16a909dd)).toShort()
            val checkedClassSecondKey = DeltaKey.value()
            val checkedClass = Class.forName(
                ZetaDecoder.decode("", checkedClassFirst, (checkedClassMix xor checkedClassSecondKey).toShort())
            )
            val checkedGetterMix = (0x1457c015 xor 0x3a2a4a0e) xor 0x2e7defb4
            val checkedGetterBase = (AlphaKey.value() xor
                ((1604913919.inv() and 0x2b5ebbb6 or (727628726.inv() and 0x5fa90aff)) xor 0x74f7d870)).toShort().toInt()
            val checkedGetterScale = (AlphaKey.value() xor checkedGetterMix).toShort().toInt()
            val checkedGetter = checkedClass.getMethod(decodeString("") { codec, codePoint, index ->
                ((index * checkedGetterScale) xor checkedGetterBase) + codec.decode(codePoint)
            })
            val checkedValue = try {
                checkedGetter.isAccessible = true
                checkedGetter.invoke(entry)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as Long
            val notStored = stored.inv()
            val sizeValue = size.toLong()
            val notSize = size.inv().toLong()
            // (~stored and size) or (~size and stored) equals stored xor size. For example, stored
            // 5 and size 3 give 0010 or 0100, which is 6, the same as 5 xor 3. The getter must
            // return that result under the mask written here.
            if (checkedValue != (notStored and sizeValue or (notSize and stored)) and
                (0x303f38089843859cL xor 0x303f380867bc7a63L)
            ) {
                return false
            }

            val copyCheckClassSeed = (1798119996.inv() and 0x4ffc8f1f or (1341951775.inv() and 0x6b2d223c)) xor 0x24d1e77a
            val copyCheckClass = Class.forName(EtaDecoder.decode("", (copyCheckClassSeed xor GammaKey.value()).toShort()))
            val copyCheckMix = (0x45424277 xor 0x11df7f00) xor 0x549d51af
            val copyCheckBase = (GammaKey.value() xor (0x20394aca xor 0x20390cc6)).toShort().toInt()
            val copyCheckScale = (copyCheckMix xor GammaKey.value()).toShort().toInt()
            val copyCheckGetter = copyCheckClass.getMethod(decodeString("") { codec, codePoint, index ->
                codec.decode(codePoint) -
                    ((index * copyCheckScale + copyCheckBase) xor KeyTable.values[index % KeyTable.values.size].toInt())
            })
            val copyCheckValue = try {
                copyCheckGetter.isAccessible = true
                copyCheckGetter.invoke(entryCopy)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The copy must still report the recorded value, which ties the copy constructor to
            // the original entry state.
            if ((copyCheckValue as Long) != stored) {
                return false
            }

            val complementMask = (0x34284d1ee1b5dea9L or 0x1031f3737d1c2bd5L) and
                (3758338684071829161L.inv() or 1166981455811455957L.inv()) xor 0x2419be6d63560a83L
            val copySetterClassMix = (1612992660.inv() and 0x20f6d5ac or (553047468.inv() and 0x60245094)) xor 0x40d2eb56
            val copySetterClassFirst = (BetaKey.value() xor
                ((1856426215.inv() and 0x28cb61bd or (684417469.inv() and 0x6ea6d0e7)) xor 0x466dc2c8)).toShort()
            val copySetterClassSecondKey = BetaKey.value()
            val copySetterClass = Class.forName(
                AlphaDecoder.decode("", copySetterClassFirst, (copySetterClassSecondKey xor copySetterClassMix).toShort())
            )
            val copySetterMix = 0x9ff0c82 xor 0x9ff01a6
            val copySetterFirstKey = BetaKey.value()
            val copySetter = copySetterClass.getMethod(
                ThetaDecoder.decode(
                    "",
                    (copySetterFirstKey xor copySetterMix).toShort(),
                    (BetaKey.value() xor (0x2e69a3ff xor 0x2e69ffa2)).toShort()
                ),
                java.lang.Long.TYPE
            )
            try {
                copySetter.isAccessible = true
                // The copy receives the masked complement of the recorded value; the read-back at
                // 298 must return exactly this value.
                copySetter.invoke(entryCopy, complementMask and stored.inv())
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            val copyVerifyClassKey = (EtaKey.value() xor (0x392da9a0 xor 0x392dbb01)).toShort().toInt()
            val copyVerifyClass = Class.forName(decodeString("") { codec, codePoint, index ->
                codec.decode(codePoint) - (copyVerifyClassKey + copyVerifyClassKey + index)
            })
            val copyVerifySeed = (-1674664579).inv() and 0x63d16faf or (1674669999.inv() and 0x9c2ea57d.toInt())
            val copyVerifyKey = (ThetaKey.value() xor copyVerifySeed).toShort().toInt()
            val copyVerifyGetter = copyVerifyClass.getMethod(decodeString("") { codec, codePoint, index ->
                codec.decode(codePoint) - (copyVerifyKey + copyVerifyKey + copyVerifyKey + index)
            })
            val copyVerifyValue = try {
                copyVerifyGetter.isAccessible = true
                copyVerifyGetter.invoke(entryCopy)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            if ((copyVerifyValue as Long) != (complementMask and stored.inv())) {
                return false
            }
        }
        // Reached when no flag check is needed, or when every round-trip on the entry and its copy
        // has matched.
        return true
    }

    @JvmStatic
    fun ofAll(vararg sources: Source): CombinedSource {
        // The result is cast to CombinedSource, so this code must select a dispatch branch that
        // returns one; any other branch makes the cast throw.
        return dispatch(232676, sources) as CombinedSource
    }

    @JvmStatic
    fun transform(rotation: Quaternion, vector: Vector3<*>): Vector3<*> {
        // The result is cast to Vector3, so this code must land on a branch that builds one.
        return dispatch(269415, rotation, vector) as Vector3<*>
    }

    /** Looks up a class and runs its static no-argument hook method. */
    @JvmStatic
    fun runHook() {
        // All four derived values depend on three key calls, so the class name decodes correctly
        // only if those keys return the expected values.
        val hookClassFirst = EpsilonKey.value() xor 0x387d4503
        val hookClassSecond = GammaKey.value() xor 0x76fe25c6
        val hookClassBase = (hookClassFirst xor ZetaKey.value()).toShort().toInt()
        val hookClassScale = (ZetaKey.value() xor hookClassSecond).toShort().toInt()
        val hookClass = Class.forName(decodeString("") { codec, codePoint, index ->
            codec.decode(codePoint) - ((index * hookClassScale) xor hookClassBase)
        })
        val hookNameMix = (0x551788d8 xor 0x57b0b679) xor 0x2a77e62
        // getDeclaredMethod with no parameter types finds only a no-argument method declared on
        // that class, at any visibility.
        val hookMethod = hookClass.getDeclaredMethod(
            IotaDecoder.decode("", (hookNameMix xor BetaKey.value()).toShort())
        )
        try {
            hookMethod.isAccessible = true
            // A null receiver means the hook must be static; an instance method would throw
            // NullPointerException here.
            hookMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    @JvmStatic
    fun dispatch(
        method: Int,
        vararg args: Any?
    ): Any? {
        // The divisor is computed at run time from EtaKey.value(), so which branch each caller's
        // code reaches depends on that value. A code whose remainder is not 2, 3, 8 or 9 returns
        // null.
        return when (method % (0xbe4e639f.toInt() xor EtaKey.value())) {
            2 -> {
                // This unchecked cast relies on the caller passing an array of Source as the first
                // argument; ofAll does so through its vararg parameter.
                val sources = args[0] as Array<Source>
                // An empty array yields a combined EmptySource, a single source is wrapped, and
                // two or more sources are merged.
                if (sources.isEmpty()) {
                    CombinedSources.of(EmptySource)
                } else if (sources.size == 1) {
                    SingleSource.wrap(sources[0])
                } else {
                    MergedSources.merge(SourceArray(sources))
                }
            }
            3 -> {
                val rotation = args[0] as Quaternion
                val vector = args[1] as Vector3<*>
                val x = vector.x as Quantity
                val y = vector.y as Quantity
                val z = vector.z as Quantity
                // dot is the scalar product of the vector with the rotation's x, y and z parts;
                // xComponent() supplies the x factor here.
                val dot = x.times(rotation.xComponent()).plus(y.times(rotation.y)).plus(z.times(rotation.z))
                val negatedW = -rotation.w
                // Each component computes 2(w²v + w(u×v) + (u·v)u) − v, which rotates v by a unit
                // quaternion. Worked: a 90° turn about z (w = z = √½) maps (1,0,0) to x = 2·½ − 1
                // = 0 and y = 2·½ − 0 = 1, giving (0,1,0).
                val rotatedX = x.times(negatedW)
                    .minus(z.times(rotation.y).minus(y.times(rotation.z)))
                    .times(negatedW)
                    .plus(dot.times(rotation.x))
                    .multiply(2)
                    .minus(x)
                val rotatedY = y.times(negatedW)
                    .minus(x.times(rotation.z).minus(z.times(rotation.x)))
                    .times(negatedW)
                    .plus(dot.times(rotation.y))
                    .multiply(2)
                    .minus(y)
                val rotatedZ = z.times(negatedW)
                    .minus(y.times(rotation.x).minus(x.times(rotation.y)))
                    .times(negatedW)
                    .plus(dot.times(rotation.z))
                    .multiply(2)
                    .minus(z)
                // The result is a new vector, so the input vector is not modified.
                Vector3(rotatedX, rotatedY, rotatedZ)
            }
            8 -> {
                val entry = args[0] as DexGlucosePrediction
                val tac = args[1] as DataProvider?
                entry.consumer.accept(tac)
                true
            }
            9 -> {
                // The teardown runs in a fixed order. locked is checked after each step, so an
                // exception leaves the fields cleared so far as null and the later ones untouched.
                RegistryHooks.setHandler(null)
                // Every check throws IllegalStateException with a decoded message; nothing in this
                // branch sets locked, so these checks see its value as set elsewhere.
                if (ComponentRegistry.locked) {
                    val first = EpsilonKey.value()
                    val second = EpsilonKey.value()
                    throw IllegalStateException(
                        KappaDecoder.decode("", (first xor 0x6f12).toShort(), (second xor 0x3f0b).toShort())
                    )
                }
                ComponentRegistry.alpha = null
                if (ComponentRegistry.locked) {
                    val key = (AlphaKey.value() xor 0x43ec).toShort().toInt()
                    throw IllegalStateException(decodeString("") { codec, codePoint, index ->
                        key + key + index + codec.decode(codePoint)
                    })
                }
                ComponentRegistry.beta = null
                if (ComponentRegistry.locked) {
                    val first = ThetaKey.value()
                    val second = ThetaKey.value()
                    throw IllegalStateException(
                        LambdaDecoder.decode("", (first xor -29879).toShort(), (second xor -30293).toShort())
                    )
                }
                ComponentRegistry.gamma = null
                if (ComponentRegistry.locked) {
                    throw IllegalStateException(MuDecoder.decode("", (AlphaKey.value() xor 0x1ed8).toShort()))
                }
                ComponentRegistry.delta = null
                if (ComponentRegistry.locked) {
                    val key = (AlphaKey.value() xor 0x4159).toShort().toInt()
                    throw IllegalStateException(decodeString("") { codec, codePoint, index ->
                        codec.decode(codePoint) -
                            ((key + index) xor KeyTable.values[index % KeyTable.values.size].toInt())
                    })
                }
                ComponentRegistry.epsilon = null
                if (ComponentRegistry.locked) {
                    val first = GammaKey.value()
                    throw IllegalStateException(
                        ZetaDecoder.decode("", (first xor 0x1720).toShort(), (GammaKey.value() xor 0x1faf).toShort())
                    )
                }
                ComponentRegistry.zeta = null
                if (ComponentRegistry.locked) {
                    val first = (EtaKey.value() xor 0x19aa).toShort()
                    val second = EtaKey.value()
                    throw IllegalStateException(NuDecoder.decode("", first, (second xor 0x4122).toShort()))
                }
                ComponentRegistry.eta = null
                if (ComponentRegistry.locked) {
                    throw IllegalStateException(EtaDecoder.decode("", (EtaKey.value() xor 0x3173).toShort()))
                }
                ComponentRegistry.theta = null
                if (ComponentRegistry.locked) {
                    val base = (ZetaKey.value() xor 0x7ee1).toShort().toInt()
                    val scale = (ZetaKey.value() xor 0x4631).toShort().toInt()
                    throw IllegalStateException(decodeString("") { codec, codePoint, index ->
                        codec.decode(codePoint) -
                            (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * scale + base))
                    })
                }
                ComponentRegistry.iota = null
                if (ComponentRegistry.locked) {
                    val base = (ZetaKey.value() xor 0x4a11).toShort().toInt()
                    val offset = (ZetaKey.value() xor 0x596e).toShort().toInt()
                    throw IllegalStateException(decodeString("") { codec, codePoint, index ->
                        codec.decode(codePoint) - (base + index) + offset
                    })
                }
                ComponentRegistry.kappa = null
                if (ComponentRegistry.locked) {
                    val base = (AlphaKey.value() xor 0xc9b).toShort().toInt()
                    val offset = (AlphaKey.value() xor 0x4246).toShort().toInt()
                    throw IllegalStateException(decodeString("") { codec, codePoint, index ->
                        base + index + codec.decode(codePoint) - offset
                    })
                }
                ComponentRegistry.lambda = null
                if (ComponentRegistry.locked) {
                    throw IllegalStateException(BetaDecoder.decode("", (AlphaKey.value() xor 0x1c35).toShort()))
                }
                ComponentRegistry.mu = null
                if (ComponentRegistry.locked) {
                    throw IllegalStateException(GammaDecoder.decode("", (EpsilonKey.value() xor 0x22bd).toShort()))
                }
                ComponentRegistry.nu = null
                if (ComponentRegistry.locked) {
                    val first = AlphaKey.value()
                    val second = AlphaKey.value()
                    throw IllegalStateException(
                        DeltaDecoder.decode("", (first xor 0x490d).toShort(), (second xor 0x7531).toShort())
                    )
                }
                ComponentRegistry.xi = null
                if (ComponentRegistry.locked) {
                    throw IllegalStateException(IotaDecoder.decode("", (BetaKey.value() xor 0x6ae9).toShort()))
                }
                ComponentRegistry.omicron = null
                if (ComponentRegistry.locked) {
                    val key = (ThetaKey.value() xor 0xffffabf7.toInt()).toShort().toInt()
                    throw IllegalStateException(decodeString("") { codec, codePoint, index ->
                        key + key + key + index + codec.decode(codePoint)
                    })
                }
                ComponentRegistry.pi = null
                if (ComponentRegistry.locked) {
                    val key = (GammaKey.value() xor 0x67f).toShort().toInt()
                    throw IllegalStateException(decodeString("") { codec, codePoint, index ->
                        key + index + codec.decode(codePoint)
                    })
                }
                ComponentRegistry.rho = null
                if (ComponentRegistry.locked) {
                    val key = (DeltaKey.value() xor 0x541b).toShort().toInt()
                    throw IllegalStateException(decodeString("") { codec, codePoint, index ->
                        codec.decode(codePoint) - (index xor key)
                    })
                }
                ComponentRegistry.sigma = null
                if (ComponentRegistry.locked) {
                    val base = (EtaKey.value() xor 0x64ab).toShort().toInt()
                    val offset = (EtaKey.value() xor 0x7741).toShort().toInt()
                    throw IllegalStateException(decodeString("") { codec, codePoint, index ->
                        codec.decode(codePoint) - (base + index) - offset
                    })
                }
                ComponentRegistry.tau = null
                if (ComponentRegistry.locked) {
                    val key = (BetaKey.value() xor 0x411f).toShort().toInt()
                    throw IllegalStateException(decodeString("") { codec, codePoint, index ->
                        key + key + index + codec.decode(codePoint)
                    })
                }
                ComponentRegistry.upsilon = null
                if (ComponentRegistry.locked) {
                    val first = GammaKey.value()
                    val second = GammaKey.value()
                    throw IllegalStateException(
                        LambdaDecoder.decode("", (first xor 0x7c65).toShort(), (second xor 0x3aba).toShort())
                    )
                }
                ComponentRegistry.phi = null
                if (ComponentRegistry.locked) {
                    throw IllegalStateException(MuDecoder.decode("", (GammaKey.value() xor 0x5ff8).toShort()))
                }
                ComponentRegistry.chi = null
                if (ComponentRegistry.locked) {
                    throw IllegalStateException(XiDecoder.decode("", (BetaKey.value() xor 0x7f03).toShort()))
                }
                // ready is cleared before psi, so ready is already false by the time psi is
                // cleared.
                ComponentRegistry.ready = false
                if (ComponentRegistry.locked) {
                    val first = BetaKey.value()
                    val second = BetaKey.value()
                    throw IllegalStateException(
                        ZetaDecoder.decode("", (first xor 0x353c).toShort(), (second xor 0x2cb6).toShort())
                    )
                }
                // psi is cleared with no locked check after it, and the branch returns null.
                ComponentRegistry.psi = null
                null
            }
            else -> null
        }
    }

    @JvmStatic
    @Composable
    fun ShowLabel(labelRes: Int, unavailableText: String, modifier: Modifier = Modifier) {
        // The semantics modifier applies LabelColumnSemantics to the whole full-width column.
        Column(
            modifier = modifier.fillMaxWidth().semantics(properties = LabelColumnSemantics()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LabelHeader(labelRes, unavailableText)
            // A fixed 16 dp spacer separates the header from the text; zIndex only affects draw
            // order among siblings.
            Spacer(Modifier.size(16.dp).zIndex(3.0f))
            val labelText = stringResource(StringIds.label)
            val textPrimary = DexPolarisUITheme.typography.body1.regular.textPrimary
            val suffixKey = (AlphaKey.value() xor 0x2178).toShort().toInt()
            // The test tag joins unavailableText with a decoded suffix, so tests must match that
            // combined tag.
            DexText(
                labelText,
                Modifier.padding(horizontal = 24.dp).semantics(properties = LabelTextSemantics()),
                style = textPrimary,
                testTag = unavailableText + decodeString("") { codec, codePoint, index ->
                    suffixKey + index + codec.decode(codePoint)
                }
            )
        }
    }

    @JvmStatic
    fun GlucoseSettings(
        latestValue: GlucoseValue,
        gkUnits: UOM,
        glucoseValues: List<GlucoseValue>,
        stringDict: TrendGraphStringCollection,
        minLow: ThresholdSetting,
        maxHigh: ThresholdSetting,
        interGlu: ThresholdSetting
    ): TrendGraphSettingsState {
        // The duration is always 24 hours; only the glucose readings, units, thresholds and
        // strings come from the caller.
        val duration = GraphDuration.TWENTY_FOUR_HOURS
        val g7DurationOptions = DurationEntriesFactory.g7DurationOptions
        val lowerValue = GlucoseValue(40.0, 2.0)
        val graphCallback = SettingsGraphCallback()
        val handlers = TrendGraphHandlers()
        // The state is built positionally, so each literal's meaning rests on
        // TrendGraphSettingsState's parameter order. Note that maxHigh is passed before minLow,
        // the reverse of this function's parameter order.
        return TrendGraphSettingsState(
            true, duration, g7DurationOptions, gkUnits, false, true, false, true, true, true,
            false, false, true, false, true, latestValue, lowerValue, glucoseValues, maxHigh, minLow, interGlu,
            300000L, graphCallback, handlers, 1, 2000L, 630000L, true, 0L, false, false, false, false, false,
            false, true, false, stringDict
        )
    }

    @JvmStatic
    @Composable
    fun ShowInsulinType(
        insulinState: InsulinState,
        onInsulinSelected: () -> Unit,
        dose: Int,
        insulinType: BtoInsulinType,
        hideActions: Boolean = false,
        cardModel: InsulinCardModel
    ) {
        // The header always receives false for its second argument, whatever the insulin state.
        InsulinHeader(insulinState, false, cardModel, dose)
        DexTag(cardModel.tagLabel, TagType.Medium4, false)
        Spacer(Modifier.size(DexPolarisUITheme.spacing.medium))
        InsulinDoseDetails(dose, insulinType, cardModel)
        // When actions are hidden, both large spacers are skipped too, and onInsulinSelected is
        // never passed on.
        if (!hideActions) {
            Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
            InsulinCardActions(cardModel, onInsulinSelected)
            Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
        }
    }

    @JvmStatic
    fun verifyRecord(
        entry: DexGlucosePrediction,
        tac: DataProvider?
    ): Boolean {
        // The cast to Boolean matches the branch that returns true after delivering tac; a branch
        // that returns null would make it throw.
        return dispatch(722522, entry, tac) as Boolean
    }

    @JvmStatic
    fun check() {
        // No arguments are passed, so only a branch that never reads args can serve this call
        // without an index error.
        dispatch(942951)
    }

    /** Decodes an obfuscated string code point by code point; [shift] yields the value encoded at each index. */
    private inline fun decodeString(
        encoded: String,
        shift: (codec: CharCodec, codePoint: Int, index: Int) -> Int
    ): String {
        // The array is sized by UTF-16 length, which is never smaller than the number of code
        // points; for example, a string of one letter plus one emoji has length 3 but yields 2
        // code points.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            // A codec is chosen per code point, and the same codec decodes the input and encodes
            // the output, so different character ranges can be handled by different codecs.
            val codec = CharCodec.forChar(codePoint)
            codePoints[index] = codec.encode(shift(codec, codePoint, index))
            index++
        }
        // Only the filled prefix is used, so any unused slots left by surrogate pairs are dropped.
        return String(codePoints, 0, index)
    }
}
