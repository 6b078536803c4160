/*
 * Groups values by key. A HashMap indexes entries that also sit in a circular doubly linked list
 * anchored at a sentinel. Adding links a new key's entry just before the sentinel and appends the
 * value to that entry's list. Lookup moves the entry just after the sentinel and peeks a value.
 * peekFirst scans backward from sentinel.prev, dropping entries with no value. When a key is
 * already present, the caller's key is released, and dropped entries release their stored key.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RefCountedMap<K extends Dispatchable, V> {

    /**
     * Built with the no-argument constructor, and both list walks stop on reaching it again.
     */
    public final ChainedEntry<K, V> sentinel;
    /**
     * Maps each key to its single list entry, so lookups avoid walking the list.
     */
    public final Map<K, ChainedEntry<K, V>> index;

    public RefCountedMap() {
        this.sentinel = new ChainedEntry();
        this.index = new HashMap<>();
    }


    public void putFirst(K key, V value) {
        compute(551072, key, value);
    }


    @Nullable
    public V get(K key) {
        return (V) compute(1200109, key);
    }

    @Nullable
    public V peekFirst() {
        return (V) compute(465351);
    }

    @Override
    public String toString() {
        return (String) compute(9584);
    }

    public Object dispatch(int _switcher, Object... _args) {
        return compute(_switcher, _args);
    }


    // Runs the operation selected by the switcher modulo a runtime key.
    private Object compute(int _switcher, Object... _args) {
        switch (_switcher % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                K key = (K) _args[0];
                V value = (V) _args[1];
                ChainedEntry<K, V> entry = index.get(key);
                if (entry == null) {
                    entry = new ChainedEntry(key);
                    EntryUnlinker.unlink(entry);
                    // A new entry goes between sentinel.prev and the sentinel, which is the end
                    // that the peek scan reaches first.
                    entry.prev = sentinel.prev;
                    entry.next = sentinel;
                    EntryLinker.link(entry);
                    index.put(key, entry);
                } else {
                    // The entry already holds an equal key, so the caller's copy is released
                    // instead of stored.
                    key.release();
                }
                // The value list is created lazily, so an entry made by a lookup has none until a
                // value is added.
                if (entry.values == null) {
                    entry.values = new ArrayList<>();
                }
                entry.values.add(value);
                return null;
            }
            case 1: {
                K key = (K) _args[0];
                ChainedEntry<K, V> entry = index.get(key);
                // A miss still creates and indexes an entry, so looking up an unknown key leaves
                // one behind, which the peek scan can drop while its peekValue is null.
                if (entry == null) {
                    entry = new ChainedEntry(key);
                    index.put(key, entry);
                } else {
                    key.release();
                }
                // Relinking right after the sentinel puts a looked-up entry at the far end from
                // where the peek scan starts, so it is checked last.
                EntryUnlinker.unlink(entry);
                entry.prev = sentinel;
                entry.next = sentinel.next;
                EntryLinker.link(entry);
                return entry.peekValue();
            }
            case 3: {
                ChainedEntry<K, V> entry = sentinel.prev;
                // Walks backward, and each entry whose peekValue is null is unlinked, removed from
                // the index and its key released, so the scan can shrink the map before returning
                // a value or null.
                while (!entry.equals(sentinel)) {
                    V value = entry.peekValue();
                    if (value != null) {
                        return value;
                    }
                    EntryUnlinker.unlink(entry);
                    index.remove(entry.key);
                    entry.key.release();
                    entry = entry.prev;
                }
                return null;
            }
            case 9584: {
                // Decodes the leading text.
                short key = (short) (RandomSource.nextInt3() ^ 0x61c2);
                String encoded = "";
                int[] decoded = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    decoded[count] = codec.fromValue(key + key + key + count + codec.toValue(codePoint));
                    count++;
                }
                StringBuilder sb = new StringBuilder(new String(decoded, 0, count));
                // Walks forward from sentinel.next, writing each entry as {key:values} followed by
                // a decoded separator.
                ChainedEntry<K, V> entry = sentinel.next;
                boolean flag = false;
                while (!entry.equals(sentinel)) {
                    sb.append('{')
                            .append(entry.key)
                            .append(':')
                            .append(entry.valuesString())
                            .append(StringCipher.decode("", (short) (MaskSource.value() ^ 0x3a0e)));
                    entry = entry.next;
                    flag = true;
                }
                // flag records whether any entry was written, and only then are the last two
                // characters cut, so an empty map yields just the decoded prefix and suffix.
                if (flag) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                // Decodes the trailing text.
                short tailKey = (short) (SeedSource.value() ^ 0x568c);
                String encodedTail = "";
                int[] tail = new int[encodedTail.length()];
                CodePointReader tailReader = new CodePointReader(encodedTail);
                int tailCount = 0;
                while (tailReader.hasNext()) {
                    int codePoint = tailReader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The suffix subtracts position XOR tailKey from each value, whereas the
                    // prefix adds three times its key plus the position.
                    tail[tailCount] = codec.fromValue(codec.toValue(codePoint) - (tailCount ^ tailKey));
                    tailCount++;
                }
                return sb.append(new String(tail, 0, tailCount)).toString();
            }
        }
        return null;
    }
}
