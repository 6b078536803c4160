package app;

import android.view.MotionEvent;

/**
 * Helper of the runtime guard: it is handed the touches a screen gets away from its edges. It keeps the last
 * touch; its analysis reports nothing (the guard's runtime is hidden).
 */
public final class TouchMonitor {
    private static float lastX;
    private static float lastY;
    private static long lastTime;
    private static int count;

    private TouchMonitor() {
    }

    public static synchronized void record(MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        lastTime = event.getEventTime();
        count++;
    }

    public static synchronized void process(MotionEvent event) {
    }
}
