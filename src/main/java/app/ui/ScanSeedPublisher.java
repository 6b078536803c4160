/*
 * Splits one source into several scan rails. Each subscriber gets its own seed from seedSupplier,
 * wrapped together with the shared accumulator in a ScanSeedSubscriber, and the source is then
 * subscribed with these wrappers. The buffer size reported is the source's. Opcodes the switch
 * does not handle go to BaseOperator.perform.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ScanSeedPublisher<T, R> extends BaseOperator<R> {

    private Object dispatchInternal(int opcode, Object... args) {
        // The opcode is reduced by a runtime key before dispatch.
        int code = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
        case 32:
            ValueObserver<? super R>[] subscribers = (ValueObserver<? super R>[]) args[0];
            // When validate rejects the array, nothing is subscribed.
            if (!validate(subscribers)) {
                return null;
            }
            
            int n = subscribers.length;
            @SuppressWarnings("unchecked")
            ValueObserver<T>[] parents = new ValueObserver[n];
            var i = 0;
            
            // The supplier is called once per subscriber, so three subscribers produce three
            // separate seed calls.
            for (;;) {
                if (i < n) {
                    R seed;
                    try {
                        R created = seedSupplier.call();
                        // Decode the message used by the null check.
                        int key = SeedKey.value();
                        short shift = (short) (key ^ 0x48aa);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasMore()) {
                            int point = reader.nextCode();
                            CharMapper mapper = CharMapper.of(point);
                            int offset = mapper.toOffset(point);
                            codes[count] = mapper.fromOffset(offset - (shift + count));
                            count++;
                        }
                        seed = ConstantHolder3.requireNonNull(created, new String(codes, 0, count));
                    } catch (Throwable ex) {
                        UnexpectedExceptions.throwIfFatal(ex);
                        for (ValueObserver<? super R> subscriber : subscribers) {
                            FailedSubscriptions.error(ex, subscriber);
                        }
                        return null;
                    }
                    // Wrapper i pairs subscriber i with its seed, so the rails keep the order of
                    // the input array.
                    parents[i] = new ScanSeedSubscriber<T, R>(
                            subscribers[i],
                            seed,
                            accumulator
                            );
                    i = i + 1;
                    continue;
                } else {
                    break;
                }
            }
            
            // Subscribing only after every seed has succeeded means the source sees either all
            // rails or none.
            source.subscribeActual(parents);
            
            break;
        case 26:
            return Integer.valueOf(source.getBufferSize());
        default:
            // Passes the reduced code, not the raw opcode, to the base class.
            return super.perform(code, args);
        }
        return null;
    }

    @Override
    public Object perform(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    public final BaseOperator<? extends T> source;

    public final Callable<R> seedSupplier;

    /**
     * Shared by all rails; each rail applies it to its own seed.
     */
    public final ValueCombiner2<R, ? super T, R> accumulator;

    public ScanSeedPublisher(BaseOperator<? extends T> source,
            Callable<R> seedSupplier, ValueCombiner2<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(ValueObserver<? super R>[] subscribers) {
        dispatchInternal(134738, ((Object) subscribers));
    }

    @Override
    public int getBufferSize() {
        return ((int) dispatchInternal(416390));
    }
}
