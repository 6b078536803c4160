/*
 * Loops forever, sleeping each pass for a freshly derived interval.
 */
package com.fendaria.sdkutils.reflect;

import android.os.SystemClock;

public class PollingThread extends Thread {
	public final WatchdogThread watchdog;
	
	public PollingThread(WatchdogThread watchdog) {
		this.watchdog = watchdog;
	}
	
	@Override
	public void run() {
        while (true) {
            long interval = EntropySource.nextLong();
            // The masks are complements, so the duration is interval ^ 0x7316ae6e14b2c481L.
            // SystemClock.sleep does not stop on interrupt.
            SystemClock.sleep(~interval & 0x7316ae6e14b2c481L | 0x8ce95191eb4d3b7eL & interval);
        }
    }
}
