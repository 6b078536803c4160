/*
 * Builds an IntentFilter with five actions and resolves a class and two parameter types by names
 * decoded at runtime. It then calls a method of that class by reflection on the application,
 * passing a new ConflictCheckReceiver, the filter and the int 4. The thermal listener is
 * registered only after that call returns. If the invoked method throws, its exception propagates
 * and the listener step is skipped.
 */
package app.ui

import android.content.IntentFilter
import com.fendaria.phoenix.CgmApplication
import java.lang.reflect.InvocationTargetException

/**
 * Invokes an application method by reflection with a new [ConflictCheckReceiver] and its
 * intent filter, then registers the thermal listener.
 */
suspend fun ThermalReceiverRegistration(application: CgmApplication) {
    val filter = IntentFilter()
        .apply {
            val actionSeed = PcgRandom.getSeedInt()
            addAction(
                ScaffoldHelpers
                    .decodeString("", (actionSeed or 0x58A and (actionSeed.inv() or 1418.inv())).toShort())
            )
            // Builds the second action one code point at a time.
            val shiftSeed = SeedRandom.nextInt()
            // Inside the loop, each code point's offset is raised by this seed-derived shift plus
            // the code point's position.
            val shift = (shiftSeed or -5505 and (shiftSeed.inv() or (-5505).inv())).toShort()
            val units = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = FieldCodec.of(codePoint)
                units[index] = codec.encodeUnit(codec.offsetOf(codePoint) + shift + index)
                index++
            }
            addAction(String(units, 0, index))
            // Two of the actions come from ConflictCheckReceiver itself, so the filter matches the
            // receiver that is passed below.
            addAction(ConflictCheckReceiver.readActionA())
            addAction(ConflictCheckReceiver.readActionB())
            val lastSeed = MersenneTwister.nextInt()
            addAction(
                PairSensorScreens
                    .decodeString("", (lastSeed and -7604 or (lastSeed.inv() and 7603)).toShort())
            )
        }
    val receiver = ConflictCheckReceiver()
    val classSeed = MersenneTwister.nextInt()
    val classShift = (classSeed and -31396 or (classSeed.inv() and 31395)).toShort()
    val classOffsetSeed = MersenneTwister.nextInt()
    val classOffset = (classOffsetSeed and -18635 or (classOffsetSeed.inv() and 18634)).toShort()
    val classUnits = IntArray("".length)
    val classReader = CodePointIterator("")
    var classIndex = 0
    while (classReader.hasNext()) {
        val codePoint = classReader.nextCodePoint()
        val codec = FieldCodec.of(codePoint)
        // classShift plus the position, and then classOffset, are subtracted from each offset to
        // rebuild the class name.
        classUnits[classIndex] = codec.encodeUnit(codec.offsetOf(codePoint) - (classShift + classIndex) - classOffset)
        classIndex++
    }
    // Class.forName throws ClassNotFoundException if the decoded name does not resolve, and
    // nothing after this line runs.
    val targetClass = Class.forName(String(classUnits, 0, classIndex))
    val firstTypeSeed = PcgRandom.getSeedInt()
    val firstParameterType =
        Class.forName(
            NoticeComposables
                .decodeString("", (firstTypeSeed and -28041 or (firstTypeSeed.inv() and 28040)).toShort()),
        )
    val typeLead = (HashConstants.getHash() xor 0x703).toShort()
    val typeTail = (HashConstants.getHash() xor 0x6D30).toShort()
    val typeUnits = IntArray("".length)
    val typeReader = CodePointIterator("")
    var typeIndex = 0
    while (typeReader.hasNext()) {
        val codePoint = typeReader.nextCodePoint()
        val codec = FieldCodec.of(codePoint)
        // Both seed values and the position are added to each offset here.
        typeUnits[typeIndex] = codec.encodeUnit(typeLead + typeIndex + codec.offsetOf(codePoint) + typeTail)
        typeIndex++
    }
    val secondParameterType = Class.forName(String(typeUnits, 0, typeIndex))
    // The order must match the arguments array, and getMethod matches exact types, so the third
    // type is the primitive int and not the boxed Integer.
    val parameterTypes = arrayOf<Class<*>>(
        firstParameterType,
        secondParameterType,
        Int::class.javaPrimitiveType!!,
    )
    val arguments =
        arrayOf<Any>(
            receiver,
            filter,
            4,
        )
    val methodSeed = SeededRandom2.nextSecureInt()
    val method =
        targetClass.getMethod(
            StringDecoder2
                .decodeString("", (methodSeed or 0x5190 and (methodSeed.inv() or 20880.inv())).toShort()),
            *parameterTypes,
        )
    try {
        method.isAccessible = true
        method.invoke(
            application,
            *arguments,
        )
    } catch (cause: InvocationTargetException) {
        // Rethrows the invoked method's own exception instead of the reflection wrapper. If the
        // wrapper has no cause, !! throws a NullPointerException.
        throw cause.cause!!
    }
    // Reached only after the reflective call has completed normally.
    application.registerThermalListener()
}
