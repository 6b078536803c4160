package app.ui;

import java.util.Arrays;
import java.util.Iterator;

public final class ZipSource<T, R> extends ActionConfig<R> {
    public final Mapper2<? super Object[], ? extends R> combiner;
    public final Iterable<? extends ReactiveSource<? extends T>> sources;

    public ZipSource(Iterable<? extends ReactiveSource<? extends T>> iterable, Mapper2<? super Object[], ? extends R> mapper) {
        this.sources = iterable;
        this.combiner = mapper;
    }

    @Override
    public void subscribeActual(ResultObserver10<? super R> observer) {
        handle(85779, observer);
    }

    private Object handle(int id, Object... args) {
        int selector = id % (0xbe4e639f ^ DispatchSeed.value());
        switch (selector) {
            case 57:
                {
                    ResultObserver10 observer = (ResultObserver10) args[0];
                    ReactiveSource[] reactiveSourceArr = new ReactiveSource[8];
                    int subscribed;
                    int count;
                    collect: {
                        Throwable th;
                        try {
                            Iterator iterator = this.sources.iterator();
                            subscribed = 0;
                            count = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break collect;
                                }
                                ReactiveSource next = (ReactiveSource) iterator.next();
                                if (next == null) {
                                    break;
                                }
                                if (count == reactiveSourceArr.length) {
                                    // grows the array by a quarter
                                    int grown = count >> 2;
                                    int carry = count;
                                    while (carry != 0) {
                                        int partial = grown ^ carry;
                                        carry = (grown & carry) << 1;
                                        grown = partial;
                                    }
                                    reactiveSourceArr = Arrays.copyOf(reactiveSourceArr, grown);
                                }
                                int length = 1 + count;
                                reactiveSourceArr[count] = next;
                                count = length;
                            }
                        } catch (Throwable th2) {
                            th = th2;
                            ErrorGuard.check(th);
                            EmptyDisposable.error(th, observer);
                            return null;
                        }
                        // a null source ends the subscription with an error
                        int pivotSeed = PivotSeed.value();
                        short key = (short) (~26260 & pivotSeed | ~pivotSeed & 0x6694);
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = key ^ pos;
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            codes[pos] = codec.fromCode(sum);
                            pos = (pos & 1) + (pos | 1);
                        }
                        String str = new String(codes, 0, pos);
                        try {
                            EmptyDisposable.error(new NullPointerException(str), observer);
                            return null;
                        } catch (Throwable th2) {
                            th = th2;
                        }
                        ErrorGuard.check(th);
                        EmptyDisposable.error(th, observer);
                        return null;
                    }
                    if (count == 0) {
                        EmptyDisposable.complete(observer);
                    } else if (count == 1) {
                        ReactiveSource single = reactiveSourceArr[0];
                        FunctionAdapter5 adapter = new FunctionAdapter5(this);
                        single.subscribe(new InnerObserver<>(observer, adapter));
                    } else {
                        Mapper2<? super Object[], ? extends R> zipper = this.combiner;
                        ZipCoordinator zipCoordinator = new ZipCoordinator<>(observer, count, zipper);
                        observer.onSubscribe(zipCoordinator);
                        while (subscribed < count && !zipCoordinator.isDisposed()) {
                            reactiveSourceArr[subscribed].subscribe(zipCoordinator.subscribers[subscribed]);
                            int increment = 1;
                            while (increment != 0) {
                                int next = subscribed ^ increment;
                                increment = (subscribed & increment) << 1;
                                subscribed = next;
                            }
                        }
                    }
                    return null;
                }
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
