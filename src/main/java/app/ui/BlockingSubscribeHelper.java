/*
 * Subscribes an observer, or a set of callbacks, to a Source3, and in one branch drains the
 * source's signals on the calling thread. Both public subscribe overloads pass their arguments to
 * dispatchCase. dispatchCase picks a branch from the remainder of the code modulo a divisor mixed
 * with RandomSource.nextInt3(). The callback branch null-checks its three callbacks, wraps them in
 * a LambdaObserver2 and re-enters through the observer overload. The queue branch sends a
 * QueueSubscriber2's items through a LinkedBlockingQueue to the observer until cancellation or
 * termination.
 */
package app.ui;

import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingSubscribeHelper {
    public BlockingSubscribeHelper() {
        int mask = MaskSource.next();
        // base is mask XOR 0x6b71 and step is mask2 XOR 0x71e4, each truncated to short; together
        // they give the position-dependent offset used in the loop below.
        short base = (short) (~27505 & mask | ~mask & 0x6b71);
        int mask2 = MaskSource.next();
        short step = (short) (~29156 & mask2 | ~mask2 & 0x71e4);
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        // decodes the message code point by code point
        while (stringCursor.hasNext()) {
            int cur = stringCursor.nextCodePoint();
            FieldCodec codePointFieldInfo = FieldCodec.of(cur);
            int code = codePointFieldInfo.codeOf(cur);
            short key = ShiftTable.VALUES[i % ShiftTable.VALUES.length];
            int offset = i * step;
            int carry = base;
            // Adds base to i * step without the + operator: XOR gives the carry-free sum and AND
            // shifted left gives the carries, repeated until none remain. For 5 + 3: sum 6 carry
            // 2, then 4 carry 4, then 0 carry 8, then 8 carry 0.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // The two-mask expression is offset XOR key, so each code point is lowered by a value
            // tied to its position and the repeating ShiftTable entry.
            codePoints[i] = codePointFieldInfo.encode(code - (~offset & key | ~key & offset));
            int increment = 1;
            // Adds one to i with the same carry loop; i is both the write index and the length
            // handed to the String constructor.
            while (increment != 0) {
                int next = i ^ increment;
                increment = (i & increment) << 1;
                i = next;
            }
        }
        String message = new String(codePoints, 0, i);
        // The constructor ends by throwing, so no instance is ever returned to a caller.
        throw new IllegalStateException(message);
    }

    public static <T> void subscribe(Source3<? extends T> source, ValueObserver<? super T> subscriber) {
        dispatchCase(979683, source, subscriber);
    }

    public static Object dispatchCase(int code, Object... args) {
        // The divisor is 0xBE4E639F XOR RandomSource.nextInt3(), so which case a code reaches
        // depends on that call; a remainder matching no case does nothing and null is returned.
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 2:
                Source3 source = (Source3) args[0];
                Consumer2 onNext = (Consumer2) args[1];
                Consumer2 onError = (Consumer2) args[2];
                Task2 onComplete = (Task2) args[3];
                int seed1 = PcgRandom.getSeedInt();
                int seed2 = PcgRandom.getSeedInt();
                ConstantHolder3.requireNonNull(onNext, TypographyComposables.decodeString("", (short) (~14673 & seed1 | ~seed1 & 0x3951), (short) (~23819 & seed2 | ~seed2 & 0x5d0b)));
                int seed3 = RandomSource.nextInt3();
                int seed4 = RandomSource.nextInt3();
                ConstantHolder3.requireNonNull(onError, ScreensKt.decodeString("", (short) (~8051 & seed3 | ~seed3 & 0x1f73), (short) ((seed4 | 0x5a99) & (~seed4 | ~23193))));
                int seed5 = RandomSource.nextInt3();
                // s is seed5 XOR 0x849; below, (s & s) + (s | s) equals 2s and (i & 1) + (i | 1)
                // equals i + 1, so each code point is lowered by 2s + i.
                short s = (short) ((seed5 | 0x849) & (~seed5 | ~2121));
                int i = 0;
                int[] codePoints = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                // decodes the message code point by code point
                while (stringCursor.hasNext()) {
                    int cur = stringCursor.nextCodePoint();
                    FieldCodec codePointFieldInfo = FieldCodec.of(cur);
                    codePoints[i] = codePointFieldInfo.encode(codePointFieldInfo.codeOf(cur) - ((s & s) + (s | s) + i));
                    i = (i & 1) + (i | 1);
                }
                ConstantHolder3.requireNonNull(onComplete, new String(codePoints, 0, i));
                // Null checks run first, so a missing callback fails before subscribing; the
                // wrapped observer goes back through the two-argument overload.
                subscribe(source, new LambdaObserver2<>(onNext, onError, onComplete, ActionDefaults.EMPTY_ACTION));
                break;
            case 3:
                Source3 source2 = (Source3) args[0];
                ValueObserver subscriber = (ValueObserver) args[1];
                LinkedBlockingQueue<Object> linkedBlockingQueue = new LinkedBlockingQueue<Object>();
                QueueSubscriber2 blockingSubscriber = new QueueSubscriber2<>(linkedBlockingQueue);
                source2.subscribe(blockingSubscriber);
                try {
                    while (!blockingSubscriber.isCancelled()) {
                        Object object = linkedBlockingQueue.poll();
                        // A non-blocking poll comes first; only an empty queue with a live
                        // subscriber triggers BlockingGuard.verifyNonBlocking and a blocking take.
                        if (object == null && !blockingSubscriber.isCancelled()) {
                            BlockingGuard.verifyNonBlocking();
                            object = linkedBlockingQueue.take();
                        }
                        // Ends on cancellation, on the TERMINATED marker, or when
                        // Notification3.acceptFull returns true after delivering the item.
                        if (blockingSubscriber.isCancelled()
                                || object == QueueSubscriber2.TERMINATED
                                || Notification3.acceptFull(object, subscriber)) {
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupted wait cancels upstream and reports the InterruptedException to
                    // the subscriber.
                    blockingSubscriber.cancel();
                    subscriber.onError(e);
                }
                break;
        }
        return null;
    }

    public static <T> void subscribe(Source3<? extends T> source, Consumer2<? super T> onNext, Consumer2<? super Throwable> onError, Task2 onComplete) {
        // The callback branch reads these as args[0] to args[3] in this order.
        dispatchCase(710270, source, onNext, onError, onComplete);
    }
}
