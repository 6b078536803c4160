/*
 * Helpers that resolve dependency-injection context for a Fragment from its Koin instance or its
 * host activity. findHost requires a ComponentHost fragment, reuses the scope Koin holds under the
 * fragment's description or creates one through ScopeFactory, and by default links it to the
 * activity's scope. findServiceLocator only looks up, while the other two return the activity as
 * AlertObserver or a reified subtype.
 */
package app.ui

import androidx.fragment.app.Fragment

fun findHost(fragment: Fragment, z: Boolean = true): DateFormatSymbolsRetriever {
    val lifecycleOwner: Fragment = fragment
    // The check is on the fragment itself, not its activity, and it fails before any scope is
    // looked up or created.
    if (lifecycleOwner !is ComponentHost) {
        // Decodes the obfuscated exception message.
        val mask = (CipherMask.value() xor -0x41f0).toShort()
        val step = (CipherMask.value() xor -0x5ee6).toShort()
        val codes = IntArray("".length)
        val reader = EncodedStringReader("")
        var count = 0
        while (reader.hasNext()) {
            val encoded = reader.next()
            val codec = CharCodec.forChar(encoded)
            codes[count] = codec.encode(codec.decode(encoded) - ((count * step) xor mask.toInt()))
            count++
        }
        throw IllegalStateException(String(codes, 0, count))
    }
    // A scope found under describeObject(fragment) is reused; ScopeFactory runs only when that
    // lookup yields null.
    var scope: DateFormatSymbolsRetriever? = SwipeableFoldingCell.getKoin(fragment).koinScopeExt(describeObject(fragment))
    if (scope == null) {
        scope = ScopeFactory.obtainViewModel(fragment, lifecycleOwner)
    }
    // With z true the scope is tied to the activity's scope; an activity that is missing, not a
    // ComponentHost, or without a scope is only logged, never fatal.
    if (z) {
        val hostActivity = fragment.activity
        val host = if (hostActivity is ComponentHost) hostActivity else null
        val parentScope = host?.getScope()
        if (parentScope != null) {
            scope.put(parentScope)
        } else {
            val logger = scope.koin.logger
            // Decodes the obfuscated text placed before the fragment.
            val prefixKey = (CipherKey.value() xor 0x5dd7).toShort()
            val prefixCodes = IntArray("".length)
            val prefixReader = EncodedStringReader("")
            var prefixCount = 0
            while (prefixReader.hasNext()) {
                val encoded = prefixReader.next()
                val codec = CharCodec.forChar(encoded)
                prefixCodes[prefixCount] = codec.encode(codec.decode(encoded) - (prefixKey + prefixKey + prefixCount))
                prefixCount++
            }
            // Decodes the obfuscated text placed after the fragment.
            val suffixKey = (CipherMask.value() xor -0x40cc).toShort()
            val suffixCodes = IntArray("".length)
            val suffixReader = EncodedStringReader("")
            var suffixCount = 0
            while (suffixReader.hasNext()) {
                val encoded = suffixReader.next()
                val codec = CharCodec.forChar(encoded)
                suffixCodes[suffixCount] = codec.encode(codec.decode(encoded) - (suffixKey + suffixKey + suffixKey + suffixCount))
                suffixCount++
            }
            // The logged text is the fragment's string form placed between two fixed pieces.
            logger.log(String(prefixCodes, 0, prefixCount) + fragment + String(suffixCodes, 0, suffixCount))
        }
    }
    return scope
}

fun findBaseActivity(fragment: Fragment): AlertObserver? {
    val activity = fragment.activity
    return if (activity is AlertObserver) activity else null
}

/**
 * Same lookup as findHost without the ComponentHost check, creation or linking, so null means no
 * scope exists yet.
 */
fun findServiceLocator(fragment: Fragment): DateFormatSymbolsRetriever? {
    return SwipeableFoldingCell.getKoin(fragment).koinScopeExt(describeObject(fragment))
}

inline fun <reified T : AlertObserver> findHostActivity(fragment: Fragment): T {
    val activity = fragment.activity
    // A null activity, as on a detached fragment, falls through to the exception below; a non-null
    // activity of another type fails this cast with ClassCastException.
    val baseActivity = activity as T?
    if (baseActivity != null) {
        return baseActivity
    }
    // Decodes the obfuscated exception message.
    val first = (CipherKey.value() xor 0x3862).toShort()
    val second = (CipherKey.value() xor 0x3d9c).toShort()
    val codes = IntArray("".length)
    val reader = EncodedStringReader("")
    var count = 0
    while (reader.hasNext()) {
        val encoded = reader.next()
        val codec = CharCodec.forChar(encoded)
        codes[count] = codec.encode(codec.decode(encoded) - (first + count) - second)
        count++
    }
    // The expected class is appended so the message names the missing type.
    throw IllegalStateException(String(codes, 0, count) + T::class)
}
