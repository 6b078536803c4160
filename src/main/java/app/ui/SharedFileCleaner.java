/*
 * Static entry points over one ResourceTracker created when the class loads. Each public method
 * passes a fixed code and its arguments to handle, whose reduced code picks the work. That work is
 * registering a File or path with its marker and optional cleaner, returning the tracker or its
 * reference count, or shutting the tracker down. Register calls without a cleaner pass null to the
 * tracker.
 */
package app.ui;

import java.io.File;

/**
 * Static access to one shared {@link ResourceTracker}.
 * <p>
 * Files and paths are handed to the tracker together with a marker object and,
 * optionally, a {@link FileCleaner}:
 * <ul>
 * <li><code>SharedFileCleaner.registerFile(file, marker);</code></li>
 * <li><code>SharedFileCleaner.register(path, marker, cleaner);</code></li>
 * </ul>
 * {@link #shutdown()} tells the tracker to exit when finished and interrupts its thread.
 */
@Deprecated
public class SharedFileCleaner {
   /**
    * Public and final, so callers may reach it directly as well as through getTracker.
    */
   public static final ResourceTracker tracker = new ResourceTracker();

   public static ResourceTracker getTracker() {
      return (ResourceTracker)handle(991930);
   }

   @Deprecated
   public static void registerFile(File file, Object marker) {
      handle(893964, file, marker);
   }

   @Deprecated
   public static void registerFile(File file, Object marker, FileCleaner cleaner) {
      handle(342895, file, marker, cleaner);
   }

   @Deprecated
   public static void register(String path, Object marker) {
      handle(269420, path, marker);
   }

   @Deprecated
   public static void register(String path, Object marker, FileCleaner cleaner) {
      handle(404127, path, marker, cleaner);
   }

   @Deprecated
   public static int size() {
      return ((Integer) SharedFileCleaner.handle(232679)).intValue();
   }

   @Deprecated
   public static void shutdown() {
      handle(1040913);
   }

    /**
     * Public, so any code may call it with a raw code; an unmatched reduced value returns null.
     */
    public static Object handle(int op, Object... params) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 3:
                // Locks are taken in the order class, tracker, then thread. exitWhenFinished is
                // set under the tracker lock, and the thread is interrupted only when
                // cleanerThread is not null.
                synchronized (SharedFileCleaner.class) {
                    ResourceTracker resourceTracker = tracker;
                    synchronized (resourceTracker) {
                        resourceTracker.exitWhenFinished = true;
                        Thread thread = resourceTracker.cleanerThread;
                        if (thread != null) {
                            synchronized (thread) {
                                resourceTracker.cleanerThread.interrupt();
                            }
                        }
                    }
                }
                return null;
            case 4:
                return tracker;
            case 5:
                // The count is the size of the tracker's references collection, boxed for the
                // caller.
                return SharedFileCleaner.tracker.references.size();
            case 6:
                tracker.trackFile((File)params[0], params[1], null);
                return null;
            case 7:
                tracker.trackFile((File)params[0], params[1], (FileCleaner)params[2]);
                return null;
            case 8:
                tracker.trackPath((String)params[0], params[1], null);
                return null;
            case 9:
                tracker.trackPath((String)params[0], params[1], (FileCleaner)params[2]);
                return null;
        }
        return null;
    }
}
