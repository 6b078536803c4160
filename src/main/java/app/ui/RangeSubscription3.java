/*
 * Emits consecutive long values, from the inherited index up to but not including end, into a
 * ValueFilter downstream, either all at once or in step with outstanding demand. The inherited get
 * and addAndGet calls read and reduce that demand, and the bounded loop stores its position back
 * into index so a later call resumes there. Keys that no case claims go on to the parent's
 * dispatch.
 */
package app.ui;

public final class RangeSubscription3 extends RangeSubscription
{
    private Object handle(int i, Object... args) {
        // the dispatch key is reduced to the operation code
        int key = i % (0xbe4e639f ^RandomSource.nextInt3());
        switch (key) {
            case 1:
                // Unbounded path: emits every value whatever the demand and ignores the tryOnNext
                // result, stopping early only on cancellation.
                long index = this.end;
                ValueFilter<? super Long> actual = this.downstream;
                long index1 = this.index;
                while (index1 != index)
                {
                    if (this.cancelled)
                    {
                        return null;
                    }

                    actual.tryOnNext(index1);

                    // adds one to index1 without using +
                    long h = 1;
                    while (h != 0)
                    {
                        // Ripple-carry add: with index1 = 3 and h = 1 the steps give 2 with carry
                        // 2, then 0 with carry 4, then 4 with carry 0.
                        long i11 = index1 ^ h;
                        h = (index1 & h) << 1;
                        index1 = i11;
                    }
                }

                if (!this.cancelled)
                {
                    actual.onComplete();
                }
                return null;
            case 3:
                // 0xFFFFFFFD is -3 as an int, so this reads args[0], the requested amount.
                long r = (Long)args[1 * 3 + 0xFFFFFFFD];
                long index2 = this.end;
                long index3 = this.index;
                ValueFilter<? super Long> actual1 = this.downstream;
                for (;;) {
                    // e0 counts values the downstream accepted in this round; a rejected value
                    // still advances index3 but uses no demand.
                    long e0 = 0;

                    for (;;) {
                        while (
                                !((r == e0) | (index3 == index2))
                        ) {
                            if (this.cancelled) {
                                return null;
                            }

                            boolean b = actual1.tryOnNext(index3);
                            if (b)
                            {
                                // Adds one: for e0 = 2 it gives 0 + 3 = 3, for e0 = 3 it gives 1 +
                                // 3 = 4.
                                e0 = (e0 & 1) + (e0 | 1);
                            }

                            long j = 1;
                            while (j != 0)
                            {
                                long sum = index3 ^ j;
                                j = (index3 & j) << 1;
                                index3 = sum;
                            }
                        }

                        if (index3 == index2)
                        {
                            if (!this.cancelled)
                            {
                                actual1.onComplete();
                            }
                            return null;
                        }

                        // Demand used up: if more arrived since r was read, the inner loop
                        // continues with the new r and the same e0.
                        r = this.get();
                        if (e0 == r)
                        {
                            // The position is stored before the demand is reduced; a zero result
                            // ends this call, otherwise the outer loop restarts with e0 = 0.
                            this.index = index3;
                            r = this.addAndGet(-e0);
                            if (r == 0L)
                            {
                                return null;
                            }
                            break;
                        }
                    }
                }
            default:
                return super.dispatch(key, args);
        }
    }

    public final ValueFilter<? super Long> downstream;

    /**
     * index and end go to the parent, which owns the range bounds.
     */
    public RangeSubscription3(ValueFilter<? super Long> actual, long index, long end) {
        super(index, end);
        this.downstream = actual;
    }

    @Override
    public void onEndReached() {
        this.handle(991927)
        ;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void slowPath(long n) {

        this.handle(220431, n);
    }
}
