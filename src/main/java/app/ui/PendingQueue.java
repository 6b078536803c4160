/*
 * Holds a FIFO queue of LockedCounter items in an ArrayDeque, which does not accept null elements.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.Queue;

public class PendingQueue {
    public final Queue<LockedCounter> items = new ArrayDeque<>();
}
