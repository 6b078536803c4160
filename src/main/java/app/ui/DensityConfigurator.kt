/*
 * Builds a copy of the context's current resource Configuration, sets its densityDpi from the
 * smaller screen side in pixels, and fixes fontScale at 1.0. Each resource lookup goes through
 * invokeGetter. The class and method names it uses come from decodeInline, with keys computed at
 * runtime from seed objects, so every lookup works only when those keys match the encoded text.
 * Orientation and the device's own density are read the same way after the new density is chosen.
 */
package app.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import java.lang.reflect.InvocationTargetException

/**
 * Exclusive upper bounds, in pixels of the smaller screen side, at which
 * createDisplayConfiguration moves to the next densityDpi step.
 */
const val SMALL_SCREEN_MAX = 400
const val MEDIUM_SCREEN_MAX = 800
const val LARGE_SCREEN_MAX = 1100

fun createDisplayConfiguration(applicationContext: Context): Configuration {
    // The xor result is cut to 16 bits and sign-extended, so each key lies in -32768..32767; for
    // example, 0x8001 becomes -32767.
    val resourcesClassKey = (SeedHolder.seedKey() xor 0x4649).toShort().toInt()
    val resourcesClass = Class.forName(decodeInline("") { code, index ->
        code + (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (resourcesClassKey + resourcesClassKey + index))
    })
    // The Configuration copy constructor detaches the result, so later writes to densityDpi and
    // fontScale do not change the configuration held by the Resources object.
    val baseConfig = Configuration(
        (invokeGetter(
            applicationContext,
            resourcesClass,
            NameDecoder.decode("", (SeededRandom2.nextSecureInt() xor 0x2be1).toShort())
        ) as Resources).configuration
    )

    val metricsClassKey = (StringKeySeed.value() xor 0x4ce).toShort().toInt()
    val metricsClassStep = (StringKeySeed.value() xor 0x2a87).toShort().toInt()
    val metricsClass = Class.forName(decodeInline("") { code, index ->
        code + ((metricsClassKey + metricsClassKey + index * metricsClassStep) xor KeyTable.keys[index % KeyTable.keys.size].toInt())
    })
    val metricsMethodKey = (SeededRandom2.nextSecureInt() xor 0x6afe).toShort().toInt()
    val metricsMethodStep = (SeededRandom2.nextSecureInt() xor 0x7b5b).toShort().toInt()
    // Only widthPixels and heightPixels are used, and they swap when the device rotates.
    val displayMetrics: DisplayMetrics = (invokeGetter(applicationContext, metricsClass, decodeInline("") { code, index ->
        (metricsMethodKey xor (index * metricsMethodStep)) + code
    }) as Resources).displayMetrics

    val screenSize = Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
    // Taking the smaller side keeps the chosen density the same in either orientation.
    val smallestSide = minOf(screenSize.first, screenSize.second)
    // For example, 1080x2340 gives a smaller side of 1080, which falls in 800..<1100 and yields
    // 420, while 720 yields 300 and anything from 1100 up yields 560.
    baseConfig.densityDpi = when {
        smallestSide < SMALL_SCREEN_MAX -> 280
        smallestSide in SMALL_SCREEN_MAX..<MEDIUM_SCREEN_MAX -> 300
        smallestSide in MEDIUM_SCREEN_MAX..<LARGE_SCREEN_MAX -> 420
        else -> 560
    }

    // This reflective call can still throw, and it runs after the density is chosen.
    val orientation = (invokeGetter(
        applicationContext,
        Class.forName(ComposeHelpers.decryptString("", (SeedHolder.seedKey() xor 0x6a4a).toShort())),
        StatusBannerUi.decodeText(
            "",
            (SeededRandom2.nextSecureInt() xor 0x1c69).toShort(),
            (SeededRandom2.nextSecureInt() xor 0x3889).toShort()
        )
    ) as Resources).configuration.orientation
    val orientationLabel = when (orientation) {
        Configuration.ORIENTATION_PORTRAIT -> {
            val key = (SeededRandom2.nextSecureInt() xor 0x7b51).toShort().toInt()
            decodeInline("") { code, index -> code - (key + key + index) }
        }
        Configuration.ORIENTATION_LANDSCAPE -> {
            val key = (SeedHolder.seedKey() xor 0x1bbc).toShort().toInt()
            val offset = (SeedHolder.seedKey() xor 0x67af).toShort().toInt()
            decodeInline("") { code, index -> key + index + code - offset }
        }
        else -> {
            val key = (SeededRandom2.nextSecureInt() xor 0x38f9).toShort().toInt()
            val offset = (SeededRandom2.nextSecureInt() xor 0x2987).toShort().toInt()
            decodeInline("") { code, index -> code - (key + index) + offset }
        }
    }

    val densityClassKey = (TextKeySeed.value() xor 0x1278).toShort().toInt()
    val densityClass = Class.forName(decodeInline("") { code, index ->
        code - (densityClassKey + densityClassKey + densityClassKey + index)
    })
    val densityMethodKey = (SeedHolder.seedKey() xor 0xeb2).toShort().toInt()
    val densityMethodStep = (SeedHolder.seedKey() xor 0x1d94).toShort().toInt()
    val targetDensity = (invokeGetter(applicationContext, densityClass, decodeInline("") { code, index ->
        code - ((index * densityMethodStep) xor densityMethodKey)
    }) as Resources).displayMetrics.densityDpi
    val currentDensity = baseConfig.densityDpi

    // Assembled but never used.
    val summary = StringBuilder()
    summary.append(PhotoPickerScreen.decodeString("", (SeedHolder.seedKey() xor 0x1d46).toShort())).append(orientationLabel)
    summary.append(ScaffoldHelpers.decodeLabel("", (DispatchKeySeed.value() xor 0x4f54).toShort())).append(screenSize.first)
    summary.append(StringDecoder3.decodeValue("", (MersenneTwister.nextInt() xor 0x70c4).toShort())).append(screenSize.second)
    val targetDensityKey = (DispatchKeySeed.value() xor 0x3d28).toShort().toInt()
    summary.append(decodeInline("") { code, index -> code - (index xor targetDensityKey) }).append(targetDensity)
    val currentDensityStep = (StringKeySeed.value() xor 0x6c03).toShort().toInt()
    val currentDensityOffset = (StringKeySeed.value() xor 0x31df).toShort().toInt()
    summary.append(decodeInline("") { code, index -> code - (currentDensityStep + index) - currentDensityOffset }).append(currentDensity)
    summary.toString()
    val suffixKey = (TextKeySeed.value() xor 0x8ba).toShort().toInt()
    decodeInline("") { code, index -> suffixKey + suffixKey + index + code }

    // A fixed 1.0 keeps the user's system font size from scaling text in resources built with this
    // configuration.
    baseConfig.fontScale = 1.0f
    return baseConfig
}

// Maps each code point of [encoded] to its code, applies [shift] for its position and maps the result back.
private inline fun decodeInline(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the code-point count, so
    // surrogate pairs leave unused slots at the end.
    val codePoints = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val point = cursor.next()
        val mapper = CharMapper.forChar(point)
        // The shift receives each code point's position, not its char offset.
        codePoints[index] = mapper.fromCode(shift(mapper.toCode(point), index))
        index++
    }
    // Only the filled slots are turned into the string, so empty input gives an empty string.
    return String(codePoints, 0, index)
}

// Calls the no-argument method [methodName] of [ownerClass] on [target] and rethrows whatever that method threw.
private fun invokeGetter(target: Any, ownerClass: Class<*>, methodName: String): Any? {
    // getMethod finds only public methods, inherited ones included, and throws
    // NoSuchMethodException when none matches.
    val method = ownerClass.getMethod(methodName)
    try {
        method.isAccessible = true
        return method.invoke(target)
    } catch (e: InvocationTargetException) {
        // Unwrapping the cause lets callers see the exception the getter itself threw, not the
        // reflection wrapper.
        throw e.cause!!
    }
}
