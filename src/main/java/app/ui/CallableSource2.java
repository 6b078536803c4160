/*
 * Defers building a CompletableSource until an observer subscribes. Each subscription calls the
 * stored Callable, null-checks its result and subscribes the observer to that source. A failure
 * from the call or from the null check is reported through UnexpectedExceptions and then delivered
 * to the observer via EmptyDisposable.error, and nothing else runs after that. Calls go through
 * dispatch, which reduces the id modulo a number mixed from a constant and RandomSource before
 * picking a case.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableSource2 extends Observable5 {
    public final Callable<? extends CompletableSource> callable;

    public CallableSource2(Callable<? extends CompletableSource> completableSource) {
        this.callable = completableSource;
    }

    private Object subscribeBody(int methodId, Object ... args) {
        int number = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (methodId % number) {
        case 46: {
            Object s;
            CompletableObserver observer = (CompletableObserver) args[0];
            // The callable runs once per subscription, so two subscribers get two separate
            // sources.
            try {
                s =  callable.call();
            } catch (Throwable ex) {
                UnexpectedExceptions.report(ex);
                EmptyDisposable.error(ex, observer);
                return null;
            }
            // Decode the message used by the null check
            short seed = (short) (SourceKey.value() ^ 0x7890);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short mask = KeyTable.values[length % KeyTable.values.length];
                codePoints[length] = codec.encode(value - (mask ^ (seed + length)));
                length++;
            }
            String message = new String(codePoints, 0, length);
            CompletableSource obsv;
            try {
                // A null from the callable fails here and takes the same report-and-error path as
                // a thrown exception, so the observer is never subscribed to null.
                obsv = (CompletableSource) ConstantHolder3.requireNonNull(s, message);
            } catch (Throwable ex) {
                UnexpectedExceptions.report(ex);
                EmptyDisposable.error(ex, observer);
                return null;
            }
            // Subscribing happens outside both try blocks, so an exception thrown by the returned
            // source's subscribe is not routed to the observer here.
            obsv.subscribe(observer);
            return null;

        }
            default:
                // Ids this class does not handle go to the superclass dispatch with the
                // already-reduced id.
                return super.dispatch(methodId % number, args);
        }
    }
    @Override
    public void subscribeActual(CompletableObserver observer) {
        subscribeBody(440902, observer);
    }

    @Override
    public Object dispatch(int methodId, Object ... args){
        return subscribeBody(methodId,args);
    }
}
