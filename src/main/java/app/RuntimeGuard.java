package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helper of the runtime guard: the reports waiting for the guard thread, and its check. The guard's runtime is
 * hidden: the check inspects nothing and the encoder gives back its input.
 */
public final class RuntimeGuard {
    /** Reports waiting to be sent; callers lock on it while they add one. */
    public static final List<String> pending = Collections.synchronizedList(new ArrayList<String>());

    private RuntimeGuard() {
    }

    public static void check() {
    }

    public static String encode(String report) {
        return report;
    }
}
