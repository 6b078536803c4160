/*
 * Hands out two shared executors and stops ExecutorService instances. The executor fields are
 * created once when the class loads and are shared by every caller. getBackgroundExecutor,
 * getTaskExecutor and shutdownService each pass a fixed code to dispatch, which picks its branch
 * from that code's remainder modulo a divisor computed from RandomSource.nextInt3().
 */
package app.ui;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class AppExecutors {

    public static final Executor TASK_EXECUTOR = new TaskExecutor();
    public static final Executor BACKGROUND_EXECUTOR = new DirectExecutor();

    /**
     * Branch 3 returns the background executor, branch 4 the task executor, and branch 5 stops the
     * service in args[0]. Any other remainder returns null, which the getters hand back as a null
     * Executor.
     */
    public static Object dispatch(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 3:
                return BACKGROUND_EXECUTOR;
            case 4:
                return TASK_EXECUTOR;
            case 5:
                // args[0] must hold an ExecutorService; any other object fails this cast.
                ExecutorService service = (ExecutorService) args[0];
                service.shutdownNow();
                try {
                    // Each wait lasts up to five seconds, so a pool that ignores interruption can
                    // hold the caller for about ten seconds before the exception below.
                    if (!service.awaitTermination(5, TimeUnit.SECONDS)) {
                        service.shutdownNow();
                        if (!service.awaitTermination(5, TimeUnit.SECONDS)) {
                            // pool still running after both attempts
                            short b = (short) (RandomSource.nextInt3() ^ 0x67E7);
                            short a = (short) (RandomSource.nextInt3() ^ 0x1B88);
                            String enc = "";
                            int[] arr = new int[enc.length()];
                            int idx = 0;
                            StringCursor cursor = new StringCursor(enc);
                            while (cursor.hasNext()) {
                                int cp = cursor.nextCodePoint();
                                FieldCodec c = FieldCodec.forCodePoint(cp);
                                int rug = c.toUnit(cp) - (b + idx);
                                arr[idx++] = c.encode(rug - a);
                            }
                            throw new RuntimeException(new String(arr, 0, idx));
                        }
                    }
                } catch (InterruptedException e) {
                    // Restoring the interrupt flag lets code further up see that the wait was cut
                    // short.
                    service.shutdownNow();
                    Thread.currentThread().interrupt();
                    throw new RuntimeException(e);
                }
                return null;
            default:
                return null;
        }
    }

    public static Executor getBackgroundExecutor() {
        return (Executor) dispatch(734763);
    }

    public static Executor getTaskExecutor() {
        return (Executor) dispatch(1187866);
    }

    @VisibleForTesting
    public static void shutdownService(ExecutorService service) {
        dispatch(563321, service);
    }
}
