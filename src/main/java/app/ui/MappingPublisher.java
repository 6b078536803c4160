/*
 * Subscribes each observer to the source through a new MappingSubscriber that holds the observer
 * and the mapper, which turns each item into a reactive source. Every subscribeTo call builds its
 * own MappingSubscriber, so observers share no state here. Codes that handle does not match go to
 * the superclass dispatch.
 */
package app.ui;

public final class MappingPublisher<T, R> extends ActionConfig<R> {
    public final Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper;
    public final EventRouteInput<? extends T> source;

    public MappingPublisher(EventRouteInput<? extends T> source, Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    private Object handle(int code, Object... args) {
        int index = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 57:
                ResultObserver10 observer = (ResultObserver10) args[0];
                source.subscribe(new MappingSubscriber<>(observer, mapper));
                return null;
            default:
                // The computed remainder, not the raw code, is what the superclass receives.
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void subscribeTo(ResultObserver10<? super R> observer) {
        handle(159255, new Object[]{observer});
    }
}
