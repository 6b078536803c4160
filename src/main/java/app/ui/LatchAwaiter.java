/*
 * Waits on a CountDownLatch on behalf of a subscription. awaitLatch returns at once when the count
 * is already zero. Otherwise it runs the thread check in initialize and then blocks. If the wait
 * is interrupted, it disposes the subscription, restores the interrupt flag and throws
 * IllegalStateException. The constructor always throws, so the class is used only through its
 * static methods.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;

public final class LatchAwaiter {
	public static void awaitLatch(final CountDownLatch countDownLatch, final SubscriptionHandle subscriptionHandle) {
		dispatch(428612, countDownLatch, subscriptionHandle);
	}

	public static void initialize() {
		dispatch(244923);
	}

	public LatchAwaiter() {
		short base = (short) (UserAgent.generate() ^ 0x7b93);
		int[] iArr = new int["".length()];
		StringCursor stringCursor = new StringCursor("");
		int i = 0;
		// Builds the message one code point at a time
		while (stringCursor.hasNext()) {
			int nextCodePoint = stringCursor.nextCodePoint();
			FieldCodec lookup = FieldCodec.lookup(nextCodePoint);
			int computeOffset = lookup.computeOffset(nextCodePoint);
			int shifted = base + i;
			// (a & b) + (a | b) equals a + b, so each element is the offset plus base plus the
			// index.
			iArr[i] = lookup.encode((shifted & computeOffset) + (shifted | computeOffset));
			int carry = 1;
			while (carry != 0) {
				int sum = i ^ carry;
				carry = (i & carry) << 1;
				i = sum;
			}
		}
		String message = new String(iArr, 0, i);
		throw new IllegalStateException(message);
	}

	public static Object dispatch(int i, Object... objArr) {
		switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
			case 2:
				CountDownLatch countDownLatch = (CountDownLatch) objArr[0];
				SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objArr[1];
				// A zero count means the latch is already open, so neither the thread check nor
				// the wait happens.
				if (countDownLatch.getCount() != 0) {
					try {
						initialize();
						countDownLatch.await();
						return null;
					} catch (InterruptedException e) {
						subscriptionHandle.dispose();
						// Restores the interrupted status that await cleared, so callers further
						// up can still see it.
						Thread.currentThread().interrupt();
						throw new IllegalStateException(PairSensorScreens.decodeMessage("", (short) (SeededRandom2.nextSecureInt() ^ 23353)), e);
					}
				} else {
					return null;
				}
			case 3:
				// Blocking is refused only when strict mode is on and the current thread is a
				// Tagged2 or tracing is enabled; the exception message then includes the thread
				// name.
				if (RxHooks.strictMode) {
					Object currentThread = Thread.currentThread();
					if (currentThread instanceof Tagged2 || ThemePreviewScreen.isTraceEnabled()) {
						int seed;
						int seed2;
						int seed3;
						throw new IllegalStateException(ActivityDetailHandler.buildMessage("", (short) ((~20600) & (seed = PcgRandom.getSeedInt()) | (~seed) & 0x5078), (short) (((seed2 = PcgRandom.getSeedInt()) | 0x4e02) & ((~seed2) | (~19970)))) + Thread.currentThread().getName() + NoticeComposables.decodeNotice("", (short) (((seed3 = SeedHolder.seedKey()) | 0x11b9) & ((~seed3) | (~4537)))));
					}
					return null;
				}
				return null;
			default:
				return null;
		}
	}
}
