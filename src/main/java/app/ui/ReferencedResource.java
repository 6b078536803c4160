/*
 * Wraps a Resource with a reference count: acquire and release adjust acquired under this object's
 * lock, and when the count drops back to zero the listener is told, with the key and this wrapper,
 * that the resource was released. Recycling is allowed once and only when nothing holds the
 * resource; it marks the wrapper recycled and, if recycleResource is set, recycles the inner
 * resource too. get, getSize and getResourceClass forward to the inner resource, and toString
 * reports the flags, listener, key, count and inner resource.
 */
package app.ui;

import androidx.annotation.NonNull;

public class ReferencedResource<Z> implements Resource<Z> {
    /**
     * Read only by toString within this class.
     */
    public final boolean isMemoryCacheable;
    /**
     * When true, recycling this wrapper also recycles the inner resource; when false the inner
     * resource is left alone.
     */
    public final boolean recycleResource;
    public final CacheKey2 key;
    public final Resource<Z> resource;
    /**
     * Receives onReleased(key, this) each time the count falls from one to zero.
     */
    public final Sink listener;
    /**
     * Number of outstanding acquisitions, read and changed only under this object's monitor;
     * release throws at zero, so it never goes negative.
     */
    public int acquired;
    /**
     * Set by a successful recycle; afterwards both acquire and a second recycle throw.
     */
    public boolean recycled;

    public ReferencedResource(Resource<Z> resource,
                              boolean isMemoryCacheable,
                              boolean recycleResource,
                              CacheKey2 key,
                              Sink listener) {
        // The resource and listener both pass through ComposeLayoutKt.wrapValue before being
        // stored, and each result is cast back to its declared type.
        this.resource = (Resource<Z>) ComposeLayoutKt.wrapValue(resource);
        this.isMemoryCacheable = isMemoryCacheable;
        this.recycleResource = recycleResource;
        this.key = key;
        this.listener = (Sink) ComposeLayoutKt.wrapValue(listener);
    }

    @NonNull
    @Override
    public Class<Z> getResourceClass() { return resource.getResourceClass(); }

    @NonNull
    @Override
    public Z get() { return (Z) dispatch(528821); }

    @Override
    public int getSize() { return (Integer) dispatch(127139); }

    @Override
    public void recycle() { dispatch(889810); }

    public void acquire() { dispatch(820483); }

    public void release() { dispatch(795992); }

    @Override
    public String toString() { return (String) dispatch(1111724); }

    @Override
    public Object dispatch(int selector, Object... _args) {
        // Each public method passes its own constant and relies on the remainder after this
        // runtime-computed modulus landing on the intended case.
        switch (selector % (0xBE4E639F^ RandomSource.nextInt3())) {
            case 1: {
                synchronized (this) {
                    // Acquiring after recycle is refused, so a recycled resource can't be handed
                    // out again.
                    if (recycled) throw new IllegalStateException(ErrorTextDecoder.decryptError("", (short) (SeedHolder.seedKey() ^ 0x3750), (short) (SeedHolder.seedKey() ^ 0x3452)));
                    // Incremented inside the lock so concurrent acquires and releases never lose
                    // an update.
                    ++acquired;
                }
                return null;
            }
            case 2: {
                // Records whether this call took the count to zero so the listener can be called
                // once the lock is left.
                boolean released = false;
                synchronized (this) {
                    // A release with no outstanding acquisition throws instead of driving the
                    // count negative.
                    if (acquired <= 0) {
                        // Decodes the message for a release without a matching acquire.
                        short mask = (short) (PcgRandom.getSeedInt() ^ 0x19f4);
                        // Each output character is built from an input code point's offset plus a
                        // key-table entry chosen by position, mixed with the runtime mask and that
                        // position.
                        int[] chars = new int[""
                                .length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasMore()) {
                            int codePoint = cursor.nextChar();
                            CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
                            int offset = decoder.offsetOf(codePoint);
                            short tableKey = KeyTable2.keys[length % KeyTable2.keys.length];
                            chars[length] = decoder.toChar((tableKey ^ (mask + mask + length)) + offset);
                            length++;
                        }
                        throw new IllegalStateException(new String(chars, 0, length));
                    }
                    --acquired;
                    // Example: two acquires give 2; the first release leaves 1 and notifies
                    // nobody, the second reaches 0 and sets released.
                    if (acquired == 0) {
                        released = true;
                    }
                }
                // The listener runs after the synchronized block ends, so it is called without
                // this wrapper's monitor held.
                if (released) {
                    listener.onReleased(key, this);
                }
                return null;
            }
            // Forwards to the inner resource without checking acquired or recycled.
            case 2243: return resource.get();
            case 4679: return resource.getSize();
            case 8098: {
                synchronized (this) {
                    // Recycling requires the count to be zero; a wrapper still held by any
                    // acquirer goes to the else branch and throws.
                    if (acquired <= 0) {
                        if (recycled) {
                            // Decodes the message for a resource recycled twice.
                            short mask = (short) (PcgRandom.getSeedInt() ^ 0x2bb4);
                            int[] chars = new int[""
                                    .length()];
                            StringCursor cursor = new StringCursor("");
                            int length = 0;
                            while (cursor.hasMore()) {
                                int codePoint = cursor.nextChar();
                                CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
                                int offset = decoder.offsetOf(codePoint);
                                chars[length] = decoder.toChar(mask + mask + length + offset);
                                length++;
                            }
                            throw new IllegalStateException(new String(chars, 0, length));
                        }
                        // Once set, later calls to recycle and acquire throw.
                        recycled = true;
                        // The inner resource is recycled only when this wrapper was built with
                        // recycleResource true.
                        if (recycleResource) resource.recycle();
                    } else {
                        // Decodes the message for recycling a resource that is still acquired.
                        short base = (short) (MaskSource.value() ^ 0x52f6);
                        short shift = (short) (MaskSource.value() ^ 0x1e2);
                        int[] chars = new int[""
                                .length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasMore()) {
                            int codePoint = cursor.nextChar();
                            CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
                            int offset = decoder.offsetOf(codePoint);
                            chars[length] = decoder.toChar(base + length + offset + shift);
                            length++;
                        }
                        throw new IllegalStateException(new String(chars, 0, length));
                    }
                }
                return null;
            }
            case 9584: {
                synchronized (this) {
                    // The whole description is built while holding the lock, so the count and
                    // recycled flag it reports are read together.
                    StringBuilder sb = new StringBuilder();
                    short prefixKey = (short) (OffsetSource.value() ^ 0xb9);
                    int[] prefixChars = new int[""
                            .length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasMore()) {
                        int codePoint = prefixCursor.nextChar();
                        CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
                        prefixChars[prefixLength] = decoder.toChar(decoder.offsetOf(codePoint)
                                - (KeyTable2.keys[prefixLength % KeyTable2.keys.length] ^ (prefixKey + prefixLength)));
                        prefixLength++;
                    }
                    // Each label built into text is followed by the field it introduces, in the
                    // order memory-cacheable flag, listener, key, acquired count, recycled flag
                    // and inner resource.
                    sb.append(new String(prefixChars, 0, prefixLength)).append(isMemoryCacheable);
                    sb.append(FieldTextDecoder.decryptField("", (short) (OffsetSource.value() ^ 0x7aae), (short) (OffsetSource.value() ^ 0x6502)));
                    sb.append(listener);
                    short keyBase = (short) (ShiftSource.value() ^ 0x46e5);
                    short keyStep = (short) (ShiftSource.value() ^ 0x75a7);
                    int[] keyChars = new int["".length()];
                    StringCursor keyCursor = new StringCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasMore()) {
                        int codePoint = keyCursor.nextChar();
                        CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
                        int offset = decoder.offsetOf(codePoint);
                        keyChars[keyLength] = decoder.toChar(((keyLength * keyStep) ^ keyBase) + offset);
                        keyLength++;
                    }
                    sb.append(new String(keyChars, 0, keyLength));
                    sb.append(key);
                    sb.append(StringDecryptor.decryptString(""
                            , (short) (SaltSource.value() ^ 0x20cb)));
                    sb.append(acquired);
                    sb.append(StatusTextDecoder.decryptStatus(""
                            , (short) (SeedHolder.seedKey() ^ 0x19d), (short) (SeedHolder.seedKey() ^ 0x2ad6)));
                    sb.append(recycled);
                    short resourceBase = (short) (MaskSource.value() ^ 0x3a50);
                    short resourceShift = (short) (MaskSource.value() ^ 0x42ef);
                    int[] resourceChars = new int["".length()];
                    StringCursor resourceCursor = new StringCursor("");
                    int resourceLength = 0;
                    while (resourceCursor.hasMore()) {
                        int codePoint = resourceCursor.nextChar();
                        CharDecoder2 decoder = CharDecoder2.forCodePoint(codePoint);
                        int offset = decoder.offsetOf(codePoint) - (resourceBase + resourceLength);
                        resourceChars[resourceLength] = decoder.toChar(offset + resourceShift);
                        resourceLength++;
                    }
                    sb.append(new String(resourceChars, 0, resourceLength));
                    sb.append(resource);
                    // The closing brace ends the description.
                    sb.append('}');
                    return sb.toString();
                }
            }
            default:
                return null;
        }
    }
}
