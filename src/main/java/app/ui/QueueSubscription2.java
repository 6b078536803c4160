/*
 * Queue-fusion view of a UnicastProcessor: clear, poll and isEmpty act on the processor's queue,
 * dispose cancels the processor, and requestFusion grants only asynchronous fusion. Calls route
 * through dispatchOp, whose case comes from the op code modulo a value mixed with
 * RandomSource.nextInt3(); any reduced code matching none of its cases goes to the superclass
 * dispatch.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class QueueSubscription2 extends FixedSizeQueue {

    // Routes an operation code to the matching queue or processor action.
    private Object dispatchOp(int op, Object... a) {
        int code = op%(0xBE4E639F^RandomSource.nextInt3());
        switch (code) {
            case 1098:
                processor.queue.clear();
                return null;

            case 1705:
                // The cancelled flag keeps termination from running twice when dispose is called
                // again.
                if (!processor.cancelled) {
                    processor.cancelled = true;
                    processor.doTerminate();
                    // Dropping actual releases the subscriber reference at once.
                    processor.actual.lazySet(null);
                    // Only the call that moves wip from 0 clears again; the queue is left alone
                    // under output fusion, where the consumer drains it through poll and clear.
                    if (processor.wip.getAndIncrement() == 0) {
                        processor.actual.lazySet(null);
                        if (!processor.outputFused) {
                            processor.queue.clear();
                        }
                    }
                }
                return null;

            case 5967:
                return processor.cancelled;

            case 5974:
                return processor.queue.isEmpty();

            case 7653:
                return processor.queue.poll();

            case 8328:
                int mode = ((Integer) a[0]).intValue();
                // Bit 2 is the asynchronous mode: mode 3 sets outputFused and returns 2, while
                // mode 1 returns 0 and leaves fusion off.
                if ((mode & 2) != 0) {
                    processor.outputFused = true;
                    return 2;
                }
                return 0;

            default:
                // The superclass receives the reduced code, not the original op.
                return super.dispatch(code, a);
        }
    }

    @Override
    public void clear()
    {
        dispatchOp(919548);
    }

    @Override
    public void dispose()
    {
        dispatchOp(589513);
    }

    @Override
    public boolean isDisposed()
    {
        return ((Boolean)dispatchOp(54951)).booleanValue();
    }

    @Override
    public boolean isEmpty()
    {
        return ((Boolean)dispatchOp(214156)).booleanValue();
    }

    @Override
    @Nullable
    public Object poll()
    {
        return dispatchOp(215835);
    }

    @Override
    public int requestFusion(int mode)
    {
        return ((Integer)dispatchOp(1110468, new Object[] {
            Integer.valueOf(mode)
        })).intValue();
    }

    public QueueSubscription2(UnicastProcessor processor2)
    {
        processor = processor2;
    }

    @Override
    public Object dispatch(int op, Object... aobj)
    {
        return dispatchOp(op, aobj);
    }

    public final UnicastProcessor processor;
    public static final long serialVersionUID = 7926949470189395511L;
}
