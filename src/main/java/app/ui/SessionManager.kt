/*
 * Keeps string-keyed ServiceLocator scopes, with a root scope built at construction and a
 * concurrent set of qualifiers seen so far. createScope logs, records a new qualifier, rejects a
 * key already in use, builds the locator, attaches an optional value, links it to the root and
 * stores it. deleteScope detaches a scope from every EntryCache in the container registry, then
 * drops its key. getScope looks up a key.
 */
package app.ui

import org.koin.core.annotation.KoinInternalApi
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

@OptIn(KoinInternalApi::class)
class SessionManager(val scope: KoinContainer) {

    /**
     * Backed by ConcurrentHashMap, so adds and lookups need no outside locking. The registered
     * getter returns this same mutable set, not a copy.
     */
    private val _registered: MutableSet<ValueHolder> = Collections.newSetFromMap(ConcurrentHashMap())

    val registered: MutableSet<ValueHolder>
        get() = _registered

    private val scopes: MutableMap<String, ServiceLocator> = ConcurrentHashMap()
    /**
     * The true flag is passed only here; createScope builds every other scope with false.
     */
    val rootScope: ServiceLocator = ServiceLocator(rootQualifier, QueuePumpState.decode("", (KeySalt.current() xor 0x45bd).toShort()), true, scope)

    /**
     * Seeds both collections with the root, so its key is already taken and createScope with that
     * key throws DuplicateScopeException.
     */
    init {
        this._registered.add(this.rootScope.id)
        this.scopes.put(this.rootScope.key, this.rootScope)
    }

    /**
     * A qualifier is recorded on first sight, a key already present throws, and a non-null extra
     * becomes the new scope's value.
     */
    fun createScope(key: String, qualifier: ValueHolder, extra: Any?): ServiceLocator {
        val kLog = scope.logger
        kLog.info(
            StringVault.reveal("", (KeyMask.current() xor 0x47c6).toShort(), (KeyMask.current() xor 0x54c0).toShort()) +
                key +
                StringPool.reveal("", (KeySalt.current() xor 0x727e).toShort()) +
                qualifier + ""
        )
        // Only the first use of a qualifier is logged and added; later calls with an equal
        // qualifier skip this block.
        if (!_registered.contains(qualifier)) {
            // Message prefix decoded with a rotating key table
            val prefixShift = (KeyBase.current() xor 0x1ee0).toShort()
            val prefixCodes = IntArray("".length)
            val prefixCursor = CharCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val ch = prefixCursor.next()
                val codec = CharCodec.of(ch)
                // The key table is indexed by position modulo its size, so with four values the
                // character at index 5 uses values[1].
                val tableKey = KeyTable.values[prefixLength % KeyTable.values.size]
                val mixed = prefixShift + prefixLength
                prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (mixed xor tableKey.toInt()))
                prefixLength++
            }
            val suffix = StringTable.reveal("", (KeySalt.current() xor 0x2b0b).toShort(), (KeySalt.current() xor 0x64e6).toShort())
            kLog.info("${String(prefixCodes, 0, prefixLength)}${qualifier}${suffix}")
            _registered.add(qualifier)
        }

        // The check runs after the qualifier is added, so a call rejected here still leaves its
        // qualifier in registered.
        if (scopes.containsKey(key)) {
            throw DuplicateScopeException(
                StringStore.reveal("", (KeyShift.current() xor 0xe0c0).toShort(), (KeyShift.current() xor 0xdb10).toShort()) +
                    key +
                    StringSafe.reveal("", (KeyIndex.current() xor 0x28e4).toShort(), (KeyIndex.current() xor 0x7695).toShort())
            )
        }

        val scopeInstance = ServiceLocator(qualifier, key, false, scope)
        // When extra is null, the new scope's value is left as ServiceLocator set it.
        if (extra != null) {
            val prefix = StringBox.reveal("", (KeyMask.current() xor 0x6050).toShort(), (KeyMask.current() xor 0x36f).toShort())
            val middleShift = (KeySeed.current() xor 0x6ecc).toShort()
            val middleCodes = IntArray("".length)
            val middleCursor = CharCursor("")
            var middleLength = 0
            while (middleCursor.hasNext()) {
                val ch = middleCursor.next()
                val codec = CharCodec.of(ch)
                // Unlike the prefix loop, this shift only grows by one per character and uses no
                // key table.
                middleCodes[middleLength] = codec.fromCode(codec.toCode(ch) - (middleShift + middleLength))
                middleLength++
            }
            kLog.info("${prefix}${key}${String(middleCodes, 0, middleLength)}${extra}")
            scopeInstance.value = extra
        }

        // The scope is linked to rootScope before it is stored, so it is already linked when
        // getScope can first find it by key.
        scopeInstance.register(rootScope)
        scopes[key] = scopeInstance
        return scopeInstance
    }

    fun deleteScope(scopeInstance: ServiceLocator) {
        // Copying into an array first means the loop does not walk the live map; only EntryCache
        // entries drop the scope.
        for (entry in scope.registry.instances.values.toTypedArray()) {
            if (entry is EntryCache) {
                val entryCache = entry as EntryCache
                entryCache.removeScope(scopeInstance)
            }
        }
        // Only the key is removed; the scope's qualifier stays in registered.
        scopes.remove(scopeInstance.key)
    }

    /**
     * Returns null when no scope has that key, including after deleteScope removed it.
     */
    fun getScope(key: String): ServiceLocator? {
        return scopes[key]
    }

    companion object {
        @JvmField
        val rootName: String = run {
            val shift = (KeySeed.current() xor 0x5928).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // The offset is three times shift plus the index, so the character at index 2 is
                // reduced by 3*shift+2.
                codes[length] = codec.fromCode(codec.toCode(ch) - (shift + shift + shift + length))
                length++
            }
            String(codes, 0, length)
        }

        @KoinInternalApi
        val rootQualifier: TextValue3 = TextValue3(run {
            val first = (KeySeed.current() xor 0x1d45).toShort()
            val step = (KeySeed.current() xor 0x150d).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // The offset is first xor (index times step); at index 0 it is just first.
                codes[length] = codec.fromCode(codec.toCode(ch) - (first.toInt() xor (length * step)))
                length++
            }
            String(codes, 0, length)
        })
    }
}
