/*
 * Emits consecutive Long values from index up to, but not including, end to a downstream
 * ValueObserver, then signals completion unless cancelled. One dispatch branch emits the whole
 * range at once. The other emits at most the requested count, stores its position back in index
 * and subtracts what it emitted from the outstanding request count. Remainders handled by neither
 * branch go to RangeSubscription.dispatch.
 */
package app.ui;

public final class RangeEmitter extends app.ui.RangeSubscription {

    public Object dispatch(int caseId, Object... arguments) {
        int reduced = caseId % (0xbe4e639f ^ app.ui.RandomSource.nextInt3());
        switch (reduced) {
            case 1: {
                long id = this.end;
                app.ui.ValueObserver<? super Long> os = this.downstream;
                // The loop tests != rather than <, so it needs index to be no greater than end. (i
                // & 1) + (i | 1) equals i + 1; for example, i = 6 gives 0 + 7 = 7.
                for (long i = this.index; i != id;) {
                    // Cancellation is checked before each emission, so no value is sent after a
                    // cancel is seen.
                    if (this.cancelled) {
                        return null;
                    }
                    os.onNext(i);
                    i = (i & 1) + (i | 1);
                }
                if (this.cancelled) {
                    return null;
                }
                os.onComplete();
                return null;
            }
            case 3: {
                long r = ((Long) arguments[0]).longValue();
                long id = this.end;
                long idx = this.index;
                app.ui.ValueObserver<? super Long> os = this.downstream;
                for (;;) {
                    long e = 0L;
                    for (;;) {
                        // e counts this round's emissions and stops at r, the requested amount, or
                        // when idx reaches end.
                        for (; e != r && idx != id; e = (e & 1) + (e | 1)) {
                            if (this.cancelled) {
                                return null;
                            }
                            os.onNext(idx);

                            idx = (idx & 1) + (idx | 1);
                        }

                        if (idx == id) {
                            if (!this.cancelled) {
                                os.onComplete();
                            }
                            return null;
                        }

                        // Re-reads the outstanding request; if more arrived while emitting, the
                        // inner loop continues against the larger total.
                        r = this.get();
                        // Once everything requested has been emitted, the position is saved and e
                        // is subtracted. A nonzero result means new requests came in, so a fresh
                        // round starts with e reset. Example: r = 5, five emitted, nothing new:
                        // addAndGet(-5) returns 0 and the method returns.
                        if (e == r) {
                            this.index = idx;
                            r = this.addAndGet(-e);
                            if (r == 0) {
                                return null;
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Remainders not matched above are handled by the RangeSubscription superclass.
        return super.dispatch(reduced, arguments);
    }

    @Override
    public void onEndReached() {
        dispatch(85723);
    }

    public Object invoke(int caseId, Object... arguments) {
        return dispatch(caseId, arguments);
    }

    @Override
    public void request(long r) {
        dispatch(661287, r);
    }

    public final app.ui.ValueObserver<? super Long> downstream;

    public RangeEmitter(app.ui.ValueObserver<? super Long> actual, long start, long end) {
        super(start, end);
        this.downstream = actual;
    }
}
