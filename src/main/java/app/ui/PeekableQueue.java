/*
 * Item queue that adds a non-removing peek, a count of available items, compaction and a size next
 * to its nullable poll.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public interface PeekableQueue<T> extends ItemQueue<T> {
    T peek();
    
    @Override
    @Nullable
    T poll();
    
    int available();
    
    void compact();
    
    @Override
    Object dispatch(int opcode, Object... args);
    
    int size();
}
