/*
 * Base for subscribers that sit between an upstream subscription and a downstream observer, and
 * act toward the downstream as both subscription and queue. onSubscribe stores the upstream and
 * keeps it as the queue when it also implements the queue type. It then hands itself downstream,
 * and request, cancel, clear and isEmpty forward to those stored objects. The done flag makes
 * terminal signals one-shot, and an error arriving after that goes to PenDispatcher instead.
 * Offering values into this queue is not supported.
 */
package app.ui;

public abstract class BasicFuseableSubscriber<T, R> implements OnboardingAlertsObserver<T>, TypedCallback<R> {
    public final ValueObserver<? super R> downstream;
    public FlowSubscription subscription;
    public TypedCallback<T> queue;
    public boolean done;
    /**
     * Mode granted by the upstream queue in requestQueueFusion; stays 0 when fusion was refused or
     * never asked for.
     */
    public int sourceMode;

    public BasicFuseableSubscriber(ValueObserver<? super R> observer) {
        downstream = observer;
    }

    @Override
    public void cancel() {
        // Needs onSubscribe to have stored a subscription first. clear and isEmpty likewise need
        // the upstream to have been a TypedCallback.
        subscription.cancel();
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    public final void fail(Throwable e) {
        UnexpectedExceptions.checkFatal(e);
        // Upstream is cancelled before the error goes out, so no further values arrive after it.
        subscription.cancel();
        onError(e);
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        // Always throws UnsupportedOperationException. The message is decoded from an encoded
        // string using two keys derived from OffsetKey.
        short offset = (short) (OffsetKey.value() ^ 0x70de);
        short step = (short) (OffsetKey.value() ^ 0x40d6);
        int[] chars = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // each character is shifted by a key that depends on its position
            chars[index] = codec.fromCode(codec.toCode(codePoint) + (index * step ^ offset));
            index++;
        }
        throw new UnsupportedOperationException(new String(chars, 0, index));
    }

    @Override
    public final boolean offer(R value1, R value2) {
        // Also always throws, with a message keyed from a random integer.
        int key = SeededRandom2.nextSecureInt();
        throw new UnsupportedOperationException(ComposeHelpers.decryptString("", (short) (key ^ 15008)));
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            PenDispatcher.reportThrowable(e);
        } else {
            done = true;
            downstream.onError(e);
        }
    }

    @Override
    public final void onSubscribe(FlowSubscription s) {
        // The subscription is stored and downstream notified only when
        // SubscriptionHelper2.validate accepts the current and new subscription pair.
        if (SubscriptionHelper2.validate(subscription, s)) {
            subscription = s;
            // Only an upstream that is also a TypedCallback becomes the queue; otherwise queue
            // stays null.
            if (s instanceof TypedCallback) {
                queue = (TypedCallback<T>) s;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long l) {
        subscription.request(l);
    }

    // asks the upstream queue for fusion unless the boundary flag (4) is set
    public final int requestQueueFusion(int i) {
        // For example, a mode of 3 asks upstream, and if it grants 1, sourceMode becomes 1 and 1
        // is returned. A mode of 6 includes bit 4, so 0 is returned without asking.
        if (queue != null && (i & 4) == 0) {
            int i2 = queue.requestFusion(i);
            if (i2 != 0) {
                sourceMode = i2;
            }
            return i2;
        }
        return 0;
    }
}
