package app.ui;

import android.os.SystemClock;

public class PollingThread extends Thread {

    public final Item2 source;

    public PollingThread(Item2 source) {
        this.source = source;
    }

    @Override
    public void run() {
        while (true) {
            // Sleep interval is the seeded value unmasked with a fixed constant
            long delay = SeedSource.nextDelay();
            long mask = 0x1840569f5c63c06fL ^ 0x4504d4c7b13d4227L;
            SystemClock.sleep(~mask & delay | ~delay & mask);
        }
    }
}
