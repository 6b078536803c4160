/*
 * Contract for a store that maps key-value bundles to bitmap payloads. It has a capacity and
 * supports lookup, insertion, key listing, clearing and count-based eviction.
 */
package app.ui

public interface EntryStore {
   public fun clear()

   public operator fun contains(key: KeyValueBundle): Boolean

   public operator fun get(key: KeyValueBundle): BitmapPayload?

   public fun getCapacity(): Int

   public val size: Int

   public fun keys(): Set<KeyValueBundle>

   public fun evict(requiredCount: Int)

   public fun put(key: KeyValueBundle, value: BitmapPayload)
}
