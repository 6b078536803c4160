package com.fendaria.sdkutils.reflect;

import android.os.SystemClock;

/**
 * Loops forever, starting a new PollingThread given this thread after each one-millisecond sleep.
 */
public class WatchdogThread extends Thread {
	@Override
	public void run() {
		// noinspection InfiniteLoopStatement
		while (true) {
			SystemClock.sleep(1);
			new PollingThread(this).start();
		}
	}
}
