/*
 * Keeps a map from ClassTriple keys to lists of classes, plus a separate atomic ClassTriple slot.
 * clear() sends a fixed input through dispatch, which reduces it by the same modulus scheme. Only
 * the matching case empties the map. Every other remainder returns null and changes nothing.
 */
package app.ui;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * ArrayMap with synchronized access.
 * dispatch() routes by opcode.
 */
public class ListenerRegistry {

    /**
     * Swapped atomically rather than under the map lock; clear() leaves it unchanged.
     */
    public final AtomicReference<ClassTriple> current = new AtomicReference<>();
    public final ArrayMap<ClassTriple, List<Class<?>>> handlers = new ArrayMap<>();

    public Object dispatch(int input, Object... args) {
        int opcode = input % (0xBE4E639F ^ RandomSource.nextInt3());
        return dispatchClear(opcode, args);
    }

    private Object dispatchClear(int opcode, Object... args) {
        switch (opcode) {
            case 1: {
                // The lock is the map itself, so any other code touching handlers must synchronize
                // on that same object for clear() to be atomic with respect to it.
                synchronized (handlers) {
                    handlers.clear();
                }
                return null;
            }
            default: return null;
        }
    }

    /** Clears all registered entries. */
    public void clear() {
        // The return value is dropped; the map is emptied only when the fixed input reduces to the
        // handled case.
        dispatch(0x2FD7);
    }
}
