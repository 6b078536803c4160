/*
 * Stores appended objects in a singly linked chain of arrays and renders them as a list string.
 * head marks the first chunk for reading. tail and size mark the current chunk and how many of its
 * slots are filled, and count holds the total. Each add updates these fields together. Public
 * methods route through handle by numeric id.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

// Append-only list kept in fixed-size chunks; the last slot of each chunk links to the next chunk
public class ChunkedList2 {
    /**
     * Total number of stored items across all chunks; declared volatile.
     */
    public volatile int count;
    public final int chunkSize;

    public Object[] head;
    public Object[] tail;
    /**
     * Filled slots in the tail chunk, from 1 up to chunkSize once the list is non-empty.
     */
    public int size;

    public ChunkedList2(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    @Override
    public String toString() {
        return (String) handle(1087232);
    }

    public Object dispatch(int caseId, Object... args) {
        return handle(caseId, args);
    }

    private Object handle(int caseId, Object... args) {
        int ordinal = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (caseId % ordinal) {
        // Get Size
        case 2:
            return count;
        // ToString
        case 9584:
            int s = chunkSize;
            int capacity = count;
            // Walks count items from head and follows the link in slot s when a chunk is used up.
            // With chunkSize 2 and four items it reads a and b, jumps to the second chunk for c
            // and d, and makes one last jump onto a null link, but the loop has already ended.
            List conversionList = new ArrayList(capacity + 1);
            Object[] currentArray = head;
            int rc = 0;
            int pos = 0;
            while (rc < capacity) {
            	conversionList.add(currentArray[pos]);
                rc += 1;
            	pos+=1;
                if (pos == s) {
                	currentArray = (Object[])currentArray[s];
                    pos = 0;
                }
            }
            return conversionList.toString();
        // Add
        case 1:
        	Object value = (Object) args[0];
            int s1 = chunkSize;
            // The first add creates head and tail as a single chunk; count 0 is the only sign that
            // the list is empty.
            if (count == 0) {
            	Object[] chunk = new Object[s1 + 1];
                head = chunk;
                tail = chunk;
                tail[0] = value;
                size = 1;
                count = 1;
                return null;
            }

            int idx = size;
            // A full tail chunk gets a fresh chunk, linked from its spare last slot, and the new
            // value goes into slot 0.
            if (idx == s1) {
            	Object[] chunk = new Object[s1+1];
                chunk[0] = value;
                tail[s1] = chunk;
                tail = chunk;
                size = 1;
                count++;
                return null;
            }
            tail[idx] = value;
            idx++;
            size = idx;
            count++;
            return null;
        // Default
        default:
            return null;
        }
    }

    public int size() {
        return (Integer) handle(269414);
    }

    public void add(Object value) {
        handle(330643, value);
    }

}
