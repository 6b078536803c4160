/*
 * Adapts callbacks into a subscriber for a backpressured stream. The upstream FlowSubscription
 * lives in the inherited atomic reference, and SubscriptionHelper2.CANCELLED marks termination.
 * Public methods pass opcodes to route. onSubscribe stores the subscription once and then runs the
 * subscribe callback. onNext forwards items while not cancelled. onComplete and onError swap in
 * CANCELLED before calling their handler, so each terminal handler runs at most once.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaObserver2<T> extends AtomicReference<FlowSubscription> implements OnboardingAlertsObserver<T>, FlowSubscription, SubscriptionHandle, Handler2 {
    public static final long SERIAL_VERSION_UID = -7251123623727029452L;
    public final Task2 onCompleteAction;
    public final Consumer2<? super Throwable> onErrorAction;
    public final Consumer2<? super T> onNextAction;
    public final Consumer2<? super FlowSubscription> onSubscribeAction;

    public LambdaObserver2(Consumer2<? super T> consumer, Consumer2<? super Throwable> consumer2, Task2 task2, Consumer2<? super FlowSubscription> consumer22) {
        this.onNextAction = consumer;
        this.onErrorAction = consumer2;
        this.onCompleteAction = task2;
        this.onSubscribeAction = consumer22;
    }

    @SuppressWarnings("unchecked")
    private Object route(int i, Object... objArr) {
        Boolean bool = null;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989:
                SubscriptionHelper2.cancel(this);
                break;
            // This branch cancels through the public cancel method, so it shares the same
            // cancellation path.
            case 1705:
                cancel();
                break;
            case 5967:
                bool = get() == SubscriptionHelper2.CANCELLED;
                break;
            case 6890: {
                Object current = get();
                SubscriptionHelper2 cancelled = SubscriptionHelper2.CANCELLED;
                // Reading the reference and then lazily setting CANCELLED makes a second terminal
                // event a no-op. The complete action's own failures reach only the global
                // reporter.
                if (current != cancelled) {
                    lazySet(cancelled);
                    try {
                        this.onCompleteAction.run();
                    } catch (Throwable th) {
                        UnexpectedExceptions.reportUnexpected(th);
                        PenDispatcher.reportThrowable(th);
                    }
                }
                break;
            }
            case 7017: {
                Throwable th = (Throwable) objArr[0];
                Object current = get();
                SubscriptionHelper2 cancelled = SubscriptionHelper2.CANCELLED;
                if (current != cancelled) {
                    lazySet(cancelled);
                    try {
                        this.onErrorAction.accept(th);
                        // Breaking inside try or catch leaves the whole switch, so the report
                        // below runs only when the observer was already cancelled.
                        break;
                    } catch (Throwable th2) {
                        UnexpectedExceptions.reportUnexpected(th2);
                        // The stream error and the handler's failure are reported together as one
                        // CompositeException3.
                        PenDispatcher.reportThrowable(new CompositeException3(th, th2));
                        break;
                    }
                }
                // The observer is already terminated, so the late error is sent to the global
                // reporter instead of the handler.
                PenDispatcher.reportThrowable(th);
                break;
            }
            case 7167: {
                Object obj = objArr[0];
                if (!isDisposed()) {
                    try {
                        this.onNextAction.accept((T) obj);
                    } catch (Throwable th) {
                        UnexpectedExceptions.reportUnexpected(th);
                        get().cancel();
                        onError(th);
                    }
                }
                break;
            }
            case 7371: {
                FlowSubscription flowSubscription = (FlowSubscription) objArr[0];
                // The subscribe callback runs only if SubscriptionHelper2.setOnce stored the
                // subscription. If the callback fails, the new subscription is cancelled and the
                // error is delivered through onError.
                if (SubscriptionHelper2.setOnce(this, flowSubscription)) {
                    try {
                        this.onSubscribeAction.accept(this);
                    } catch (Throwable th) {
                        UnexpectedExceptions.reportUnexpected(th);
                        flowSubscription.cancel();
                        onError(th);
                    }
                }
                break;
            }
            case 8312: {
                // Demand is forwarded to the stored subscription. The reference starts as null, so
                // onSubscribe must have run before request.
                long longValue = (Long) objArr[0];
                get().request(longValue);
                break;
            }
            case 11574:
                // True only when an error handler other than Functions.onErrorMissing was given.
                bool = this.onErrorAction != Functions.onErrorMissing;
                break;
            default:
                return null;
        }
        return bool;
    }

    @Override // app.ui.FlowSubscription
    public void cancel() {
        route(49973);
    }

    @Override // app.ui.SubscriptionHandle
    public void dispose() {
        route(258871);
    }

    @Override // app.ui.SubscriptionHandle
    public boolean isDisposed() {
        // The routed branch must yield a non-null Boolean, or unboxing throws.
        return ((Boolean) route(397839)).booleanValue();
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onComplete() {
        route(484484);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onError(Throwable th) {
        route(202953, th);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onNext(T t) {
        route(154119, t);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onSubscribe(FlowSubscription flowSubscription) {
        route(1060527, flowSubscription);
    }

    @Override // app.ui.FlowSubscription
    public void request(long j) {
        // The demand is boxed into a Long because route takes Object arguments; the branch unboxes
        // it again.
        route(975746, Long.valueOf(j));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override // app.ui.Handler2
    public boolean hasCustomOnError() {
        return ((Boolean) route(232002)).booleanValue();
    }
}
