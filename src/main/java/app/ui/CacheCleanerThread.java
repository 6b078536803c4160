/*
 * Runs a daemon thread that waits on a tracker's reference queue and deletes the file each
 * dequeued CleanupReference points to. For each reference it removes it from the tracker's pending
 * set, asks its owner to delete the path, records the path in retained when deletion fails, and
 * clears the reference. The loop continues until the tracker is closed and nothing is pending, so
 * the tracker's closed flag, pending set and retained list are state shared with whatever code
 * fills the queue.
 */
package app.ui;

import java.io.File;

public final class CacheCleanerThread extends Thread {
    public final ResourceTracker tasks;

    // Decodes the obfuscated thread name.
    private static String threadName() {
        int seed = SeededRandom2.nextSecureInt();
        short key = (short) (~28040 & seed | ~seed & 0x6d88);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;

        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int value = codec.rawValue(codePoint);
            short tableKey = KeyTable2.keys[count % KeyTable2.keys.length];
            int shifted = key + count;
            chars[count] = codec.decodeChar(value - (tableKey ^ shifted));
            count++;
        }

        return new String(chars, 0, count);
    }

    public CacheCleanerThread(ResourceTracker tracker) {
        super(threadName());
        // Priority 10 is Thread.MAX_PRIORITY; as a daemon the thread does not keep the JVM alive
        // on its own.
        setPriority(10);
        setDaemon(true);
        this.tasks = tracker;
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                while (true) {
                    // The loop exits only when closed is true and pending is empty; while either
                    // condition fails it keeps draining, so references still pending after close
                    // are processed.
                    if (!this.tasks.closed || !this.tasks.pending.isEmpty()) {
                        try {
                            // remove() blocks until a reference is enqueued, so the thread waits
                            // here between items.
                            CleanupReference reference = (CleanupReference) this.tasks.queue.remove();
                            this.tasks.pending.remove(reference);
                            if (!reference.owner.tryDelete(new File(reference.path))) {
                                // Paths whose deletion fails are recorded in retained rather than
                                // retried here.
                                this.tasks.retained.add(reference.path);
                            }

                            reference.clear();
                        } catch (InterruptedException e) {
                            // Interrupted while waiting; keep draining until closed.
                        }
                        continue;
                    }

                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void run() {
        handleCall(118679);
    }
}
