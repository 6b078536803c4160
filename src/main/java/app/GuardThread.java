package app;

/**
 * The runtime guard's report thread, made with its seed and the two values it reports. It checks nothing and
 * reports nothing (the guard's runtime is hidden; nothing is decoded).
 */
public final class GuardThread extends Thread {
    private final int seed;
    private final String first;
    private final String second;

    public GuardThread(int seed, String first, String second) {
        this.seed = seed;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
