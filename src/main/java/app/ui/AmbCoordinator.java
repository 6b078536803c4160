/*
 * Runs a race among several reactive sources: the first inner observer to claim the win keeps its
 * source, and every other one is disposed. handle picks a branch from the key's remainder against
 * a value built from RandomSource.nextInt3(), and keys that match no case return null. The shared
 * AtomicInteger wip holds the state. 0 means no winner yet, a positive value is the winning
 * 1-based index, and -1 means disposed. Subscription creates the observers, hands this coordinator
 * to the downstream, and then subscribes the sources in order.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class AmbCoordinator<T> implements SubscriptionHandle {
    /**
     * Slot i holds the observer with index i + 1. The array stays all null until the subscribe
     * branch fills it.
     */
    public final SafeInnerObserver<T>[] observers;
    public final AtomicInteger wip;
    public final ReactiveObserver<? super T> downstream;

    private Object handle(int n, Object... args) {
        Object result = null;
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1: {
                ReactiveSource[] sourceArray = (ReactiveSource[])args[0];
                SafeInnerObserver<T>[] observerArray = this.observers;
                int length = observerArray.length;
                int position = 0;
                int next;
                for (int index = 0; index < length; index = next) {
                    // next = index + 1
                    int carry = 1;
                    next = index;
                    while (carry != 0) {
                        int sum = next ^ carry;
                        carry = (next & carry) << 1;
                        next = sum;
                    }
                    observerArray[index] = new SafeInnerObserver<>(this, next, this.downstream);
                }
                // wip is reset to 0 before onSubscribe, so the downstream first sees a coordinator
                // that is neither won nor disposed.
                this.wip.lazySet(0);
                this.downstream.onSubscribe(this);
                // Subscribing stops as soon as wip leaves 0, for example when an earlier source
                // wins or the downstream disposes during a subscribe call. sourceArray needs at
                // least as many entries as there are observers.
                while (position < length && this.wip.get() == 0) {
                    sourceArray[position].subscribe(observerArray[position]);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = position ^ carry;
                        carry = (position & carry) << 1;
                        position = sum;
                    }
                }
                break;
            }
            case 2: {
                int winnerIndex = (Integer)args[0];
                int current = this.wip.get();
                int won = 0;
                if (current == 0) {
                    // Only one index can move wip off 0. With three observers, a claim by index 2
                    // sets wip to 2 and then disposes array slots 0 and 2, which hold indices 1
                    // and 3.
                    if (this.wip.compareAndSet(0, winnerIndex)) {
                        SafeInnerObserver<T>[] observerArray = this.observers;
                        int length = observerArray.length;
                        int next;
                        // observer indices are 1-based; dispose every loser
                        for (int index = 0; index < length; index = next) {
                            next = index + 1;
                            if (next != winnerIndex) {
                                DisposableHelper.dispose(observerArray[index]);
                            }
                        }
                        won = 1;
                    }
                } else {
                    // Once the race is decided, only the stored index counts as a win. After
                    // dispose, wip is -1, which matches no 1-based index, so every later claim
                    // returns false.
                    won = current != winnerIndex ? 0 : 1;
                }
                result = won != 0;
                break;
            }
            case 5967: {
                result = this.wip.get() == -1;
                break;
            }
            case 1705: {
                // A repeat dispose returns at once. Writing -1 before disposing the observers
                // makes the subscribe loop and any later claims see the race as finished.
                if (this.wip.get() == -1) break;
                this.wip.lazySet(-1);
                SafeInnerObserver<T>[] observerArray = this.observers;
                for (SafeInnerObserver<T> observer : observerArray) {
                    DisposableHelper.dispose(observer);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public void subscribe(ReactiveSource<? extends T>[] sources) {
        this.handle(440857, new Object[]{sources});
    }

    @Override
    public void dispose() {
        this.handle(393577, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean)this.handle(899925, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.handle(n, args);
    }

    public boolean isWinner(int n) {
        return ((Boolean)this.handle(1016420, n)).booleanValue();
    }

    /**
     * count fixes the number of observer slots, so subscribe needs at least count sources.
     */
    public AmbCoordinator(ReactiveObserver<? super T> downstream, int count) {
        this.wip = new AtomicInteger();
        this.downstream = downstream;
        this.observers = new SafeInnerObserver[count];
    }
}
