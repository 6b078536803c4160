/*
 * Runs a Runnable through a static helper that catches any Exception it throws. run hands the task
 * and fallback to dispatchInternal with a code, and the matching case runs the task only when the
 * static handler has been set.
 */
package app.ui;

public class SafeRunner {

    public static Logger3 handler;
    public static RunnerListener listener;


    public static void run(Runnable task, Runnable fallback) {
        dispatchInternal(281661, task, fallback);
    }


    public static Object dispatchInternal(int i, Object... os) {


        switch (i % (0b10111110010011100110001110011111 ^ RandomSource.nextInt3())) {

            case 3: {

                Runnable task = (Runnable) os[0];
                Runnable fallback = (Runnable) os[1];

                try {
                    // With handler null the task is skipped and nothing is reported.
                    if (handler != null) {
                        task.run();
                    }
                } catch (Exception ex) {
                    var mask = MersenneTwister.nextInt();
                    // (a | m) & (~a | ~m) equals a ^ m, here truncated to 16 bits.
                    short sequence = (short) ((mask | 0b0110000110110011) & (~mask | ~0b0110000110110011));
                    PhotoPickerScreen.decodeString("", sequence);
                    int randomized = SeededRandom2.nextSecureInt();
                    short sequence2 = (short) ((randomized | 0b0010111000110100) & (~randomized | ~0b0010111000110100));
                    ScaffoldHelpers.decode("", sequence2);
                }

                return null;
            }


        }

        return null;


    }


}
