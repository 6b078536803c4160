/*
 * Relays signals from an upstream subscription to a downstream observer while also acting as a
 * queue view over that upstream. Every public method passes a code and its arguments to
 * dispatchLocal. dispatchLocal takes the code's remainder modulo a divisor built from
 * SeedProvider4 and runs the matching case. The subscribe case stores the upstream and, when it
 * also implements QueueContract, keeps it as the queue. The clear, emptiness and fusion cases then
 * go to that queue, while the done flag lets only the first terminal signal reach downstream.
 */
package app.ui;

public abstract class BasicFuseableObserver<T, R> implements ReactiveObserver<T>, QueueContract<R> {
    /**
     * Fusion mode agreed with the upstream queue; it is set only when the negotiated mode is
     * nonzero, otherwise it keeps its earlier value.
     */
    public int sourceMode;
    /**
     * Upstream seen as a queue; stays null when the accepted upstream handle does not implement
     * QueueContract.
     */
    public QueueContract<T> queue;
    public SubscriptionHandle upstream;
    /**
     * Becomes true at the first completion or error so later terminal signals are not forwarded
     * downstream.
     */
    public boolean done;
    public final ReactiveObserver<? super R> downstream;

    public BasicFuseableObserver(ReactiveObserver<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * Codes whose remainder matches no case return null.
     */
    private Object dispatchLocal(int n, Object... args) {
        Object res = null;
        switch (n % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 1: {
                final Throwable t = (Throwable)args[0];
                // throwIfFatal rethrows fatal throwables before anything else. Others first
                // dispose the upstream so it stops emitting, then go through onError.
                UnexpectedExceptions.throwIfFatal(t);
                this.upstream.dispose();
                this.onError(t);
                break;
            }
            case 2: {
                final int requestedMode = (int)args[0];
                final FusionQueue resolvedQueue = this.queue;
                int negotiatedMode;
                // A request carrying the 4 bit is refused with 0 without asking the queue, and so
                // is any request when no queue was captured. For example, requestedMode 2 goes to
                // the queue, while requestedMode 6 yields 0.
                if (resolvedQueue != null && (4 & requestedMode) == 0) {
                    negotiatedMode = resolvedQueue.requestFusion(requestedMode);
                    // A zero answer means no fusion, so sourceMode is left unchanged.
                    if (negotiatedMode != 0) {
                        this.sourceMode = negotiatedMode;
                    }
                } else {
                    negotiatedMode = 0;
                }
                res = negotiatedMode;
                break;
            }
            case 1098: {
                // Works on the queue captured in the subscribe case.
                this.queue.clear();
                break;
            }
            case 1705: {
                this.upstream.dispose();
                break;
            }
            case 5967: {
                res = this.upstream.isDisposed();
                break;
            }
            case 5974: {
                res = this.queue.isEmpty();
                break;
            }
            case 6722: {
                // Offering is not supported; decode the exception message.
                final Object o = args[0];
                final short s = (short)(SeedProvider.getSeedInt() ^ 0x7560);
                final int seedInt = SeedProvider.getSeedInt();
                // This bit mix equals seedInt ^ 0x768c, since (a | b) & (~a | ~b) is a ^ b.
                final short s2 = (short)((seedInt | 0x768c) & (~seedInt | ~30348));
                final int[] array = new int["".length()];
                final CodePointIterator codePointIterator = new CodePointIterator("");
                int n3 = 0;
                while (codePointIterator.hasNextCodePoint()) {
                    final int nextCodePoint = codePointIterator.nextCodePoint();
                    final CharDecoder2 forCodePoint = CharDecoder2.forCodePoint(nextCodePoint);
                    // Each looked-up value is lowered by s plus its position n3. The loop below
                    // then adds s2 using xor for the sum bits and a shifted and for the carry. For
                    // example, 5 + 3 steps through 6/2, 4/4, 0/8 and ends at 8.
                    int value = forCodePoint.lookup(nextCodePoint) - (s + n3);
                    int carry = s2;
                    while (carry != 0) {
                        final int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    array[n3] = forCodePoint.toChar(value);
                    n3++;
                }
                // Only the first n3 entries form the message; this case always throws and never
                // returns.
                throw new UnsupportedOperationException(new String(array, 0, n3));
            }
            case 6724: {
                final Object o2 = args[0];
                final Object o3 = args[1];
                // Like the single-value case, this always throws and never returns.
                throw new UnsupportedOperationException(StringDecoder8.decode("", (short)(SeedProvider3.seedKey() ^ 0x2cbb), (short)(SeedProvider3.seedKey() ^ 0x3ba7)));
            }
            case 6890: {
                // A repeated completion is ignored, so downstream sees onComplete at most once.
                if (this.done) {
                    break;
                }
                this.done = true;
                this.downstream.onComplete();
                break;
            }
            case 7017: {
                final Throwable t2 = (Throwable)args[0];
                // An error after termination goes to PenDispatcher.reportThrowable rather than
                // downstream.
                if (this.done) {
                    PenDispatcher.reportThrowable(t2);
                    break;
                }
                this.done = true;
                this.downstream.onError(t2);
                break;
            }
            case 7372: {
                final SubscriptionHandle disposable = (SubscriptionHandle)args[0];
                // DisposableChecks.validate decides whether the new handle is accepted. Only then
                // are upstream, queue and the downstream onSubscribe call touched.
                if (DisposableChecks.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    // Capturing the queue here is what gives the clear, isEmpty and fusion cases
                    // something to act on.
                    if (disposable instanceof QueueContract) {
                        this.queue = (QueueContract<T>)disposable;
                    }
                    if (1 != 0) {
                        // Downstream receives this relay rather than the upstream, so its dispose
                        // and queue calls pass through the cases above.
                        this.downstream.onSubscribe(this);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return res;
    }
    
    @Override
    public final boolean offer(final R r) {
        return (boolean)this.dispatchLocal(863942, r);
    }

    @Override
    public void onError(Throwable throwable) {
        this.dispatchLocal(227445, throwable);
    }
    
    @Override
    public final void onSubscribe(final SubscriptionHandle disposable2) {
        this.dispatchLocal(558442, disposable2);
    }
    
    public final int requestFusionMode(final int n) {
        return (int)this.dispatchLocal(893960, n);
    }
    
    public final void failWith(final Throwable throwable) {
        this.dispatchLocal(1175617, throwable);
    }
    
    @Override
    public Object dispatchEntry(int n, Object... args) {
        return this.dispatchLocal(n, args);
    }

    @Override
    public void clear() {
        this.dispatchLocal(980778);
    }

    @Override
    public void dispose() {
        this.dispatchLocal(185395);
    }

    @Override
    public boolean isDisposed() {
        return (boolean)this.dispatchLocal(1132599);
    }

    @Override
    public boolean isEmpty() {
        return (boolean)this.dispatchLocal(312124);
    }

    @Override
    public final boolean offer(R r, R r1) {
        return (boolean)this.dispatchLocal(1047634, r, r1);
    }

    @Override
    public void onComplete() {
        this.dispatchLocal(606944);
    }
}
