/*
 * Merges values from several child subscribers into one downstream observer while keeping within
 * the downstream request count. The object's own integer value serves as a work-in-progress
 * counter: the caller that raises it from zero runs the drain loop, and other callers only raise
 * it so that the running loop goes around again. Child callbacks and drain entry points all route
 * through handle, which branches on the opcode reduced modulo a value derived from
 * RandomSource.nextInt3(). The branches share requested, active, errors, cancelled and the
 * subscribers array.
 */
package app.ui;

/**
 * Merges the values of its inner subscribers into the downstream observer,
 * honouring the downstream request count.
 */
public final class MergeSubscriber<T> extends BaseDrainSubscriber<T> {
    public MergeSubscriber(ValueObserver<? super T> actual, int maxConcurrency, int bufferSize) {
        super(actual, maxConcurrency, bufferSize);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object handle(int opcode, Object... args) {
        int operation = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (operation) {
            // A caller that finds the counter already raised leaves it raised, and the running
            // loop in the drain branch then sees the missed work and repeats.
            case 3:
                // Only the first caller enters the drain loop.
                if (getAndIncrement() != 0) {
                    break;
                }
                drainLoop();
                break;
            // A child finished, so one fewer child is active; draining then lets completion be
            // signalled once every queue is empty.
            case 4: {
                active.decrementAndGet();
                drain();
                break;
            }
            // A failed child's error is collected in errors rather than sent at once, so
            // downstream sees it only after the other children finish and their queues drain.
            case 5: {
                Throwable t = (Throwable) args[0];
                ExceptionHelper2.addThrowable(errors, t);
                active.decrementAndGet();
                drain();
                break;
            }
            // Handles a value from a child. On the fast path, no drain is running, the counter
            // moves from 0 to 1 by compare-and-set, and the value bypasses the queue when there is
            // demand. Otherwise the value is queued.
            case 6: {
                ChildSubscriber inner = (ChildSubscriber) args[0];
                Object value = args[1];
                int state = get();
                short base = (short) (KeyShift.current() ^ 0x2aa8);
                short step = (short) (KeyShift.current() ^ 0x5f2d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int code = cursor.nextCode();
                    CharCodec codec = CharCodec.forCode(code);
                    int decoded = codec.toValue(code);
                    short key = KeyTable.VALUES[index % KeyTable.VALUES.length];
                    codes[index] = codec.fromValue(decoded - ((index * step + base) ^ key));
                    index++;
                }
                String message = new String(codes, 0, index);
                if (state == 0 && compareAndSet(0, 1)) {
                    if (requested.get() != 0L) {
                        downstream.onNext((T) value);
                        // A request count of Long.MAX_VALUE means unbounded demand, so it is never
                        // decremented.
                        if (requested.get() != Long.MAX_VALUE) {
                            requested.decrementAndGet();
                        }
                        // Asks the child for exactly the one item just consumed.
                        inner.request(1L);
                    } else if (!inner.queue().offer(value)) {
                        SubscriptionHelper2.cancel(inner);
                        ExceptionHelper2.addThrowable(errors, new BindingRuntimeException(message));
                        active.decrementAndGet();
                        drainLoop();
                        break;
                    }
                    // A nonzero result means other signals arrived while this path held the
                    // counter, so control falls through to drainLoop to serve them.
                    if (decrementAndGet() == 0) {
                        break;
                    }
                } else {
                    // On the slow path the value is queued; if the queue is full, the child is
                    // cancelled, the error is recorded and the child stops counting as active.
                    if (!inner.queue().offer(value) && SubscriptionHelper2.cancel(inner)) {
                        ExceptionHelper2.addThrowable(errors, new BindingRuntimeException(message));
                        active.decrementAndGet();
                    }
                    // The loop is entered only if no drain was running; otherwise the raised
                    // counter makes the running loop repeat.
                    if (getAndIncrement() != 0) {
                        break;
                    }
                }
                drainLoop();
                break;
            }
            // The drain loop polls children in turn and emits at most r values, where r is the
            // current request count. For example, with r = 2 and three children each holding one
            // value, children 0 and 1 emit, e reaches 2 and the pass stops, so child 2 keeps its
            // value.
            case 7: {
                ChildSubscriber<T>[] inners = subscribers;
                int n = inners.length;
                ValueObserver<? super T> actual = downstream;
                int missed = 1;

                for (;;) {
                    long r = requested.get();
                    long e = 0L;

                    emit:
                    while (e != r) {
                        if (cancelled) {
                            clearAll();
                            return null;
                        }

                        // active is read before the queues are polled, so a done-and-empty verdict
                        // cannot miss a value queued just before the last child finished.
                        boolean innersDone = active.get() == 0;

                        boolean innersEmpty = true;
                        for (int i = 0; i < n; i++) {
                            ChildSubscriber inner = inners[i];

                            PollSource queue = inner.queue;
                            if (queue != null) {
                                Object v = queue.poll();

                                if (v != null) {
                                    actual.onNext((T) v);
                                    inner.produced();

                                    if (++e == r) {
                                        break emit;
                                    }

                                    innersEmpty = false;
                                }
                            }
                        }

                        // Every child has finished and this pass found nothing, so the stream ends
                        // with the collected error if there is one, or with completion otherwise.
                        if (innersDone && innersEmpty) {
                            if (errors.get() != null) {
                                actual.onError(ExceptionHelper2.terminate(errors));
                                return null;
                            }
                            actual.onComplete();
                            return null;
                        }

                        // Nothing is available but children are still active, so the loop stops
                        // and waits for further signals.
                        if (innersEmpty) {
                            break;
                        }
                    }

                    // Demand is used up, but termination is still checked so that completion does
                    // not wait for another request.
                    if (e == r) {
                        if (cancelled) {
                            clearAll();
                            return null;
                        }

                        boolean d = active.get() == 0;
                        boolean allEmpty = true;

                        for (int i = 0; i < n; i++) {
                            ItemQueue q = inners[i].queue;

                            if (q != null && !q.isEmpty()) {
                                allEmpty = false;
                                break;
                            }
                        }

                        if (d && allEmpty) {
                            if (errors.get() != null) {
                                actual.onError(ExceptionHelper2.terminate(errors));
                                return null;
                            }
                            actual.onComplete();
                            return null;
                        }
                    }

                    // Removes what was emitted from the request count unless demand is unbounded.
                    if (e != 0L && r != Long.MAX_VALUE) {
                        requested.addAndGet(-e);
                    }

                    // Missed-work accounting. Start with missed at 1; if two signals arrive during
                    // the pass, the counter reads 3, which differs from 1, so missed becomes 3 and
                    // the loop repeats. If nothing else arrives, subtracting 3 leaves 0 and the
                    // loop exits.
                    int w = get();
                    if (w == missed) {
                        w = addAndGet(-missed);
                        if (w == 0) {
                            break;
                        }
                    }
                    missed = w;
                }
                break;
            }
            default:
                // Unmatched reduced opcodes go to the BaseDrainSubscriber dispatch.
                return super.dispatch(operation, args);
        }
        return null;
    }

    public void drainLoop() {
        handle(967441);
    }

    @Override
    public void innerComplete() {
        handle(1187866);
    }

    @Override
    public void innerError(Throwable t) {
        handle(440861, t);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void innerNext(ChildSubscriber<T> inner, T value) {
        handle(1004178, inner, value);
    }

    @Override
    public void drain() {
        handle(1200111);
    }
}
