/*
 * Publishes a single Boolean answer built from a source of items and a predicate over them.
 * Subscribing, asObservable and dispatch all route through handle, which picks a branch from the
 * opcode reduced modulo a value derived from RandomSource.nextInt3(). Any reduced opcode that no
 * branch matches goes to the superclass dispatch.
 */
package app.ui;

public final class AllMatchPublisher<T> extends Observable6<Boolean> implements ComposeDispatchable<Boolean> {

    public final ItemPredicate<? super T> predicate;
    public final ObservableSource6<T> source;

    public AllMatchPublisher(ObservableSource6<T> source, ItemPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object handle(int opcode, Object... args) {
        ObservableSource6 result = null;
        int operation = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (operation) {
            // Subscribes the source with a FilterSingleObserver that wraps the callback and the
            // predicate, so the answer arrives through the callback and result stays null.
            case 54: {
                SingleCallback observer = (SingleCallback) args[0];
                source.subscribe(new FilterSingleObserver<>(observer, predicate));
                break;
            }
            // Builds an AllMatchObservable over the same source and predicate and passes it
            // through AssemblyHooks.wrap before returning it.
            case 11836:
                result = AssemblyHooks.wrap(new AllMatchObservable<>(source, predicate));
                break;
            default:
                return super.dispatch(operation, args);
        }
        return result;
    }

    @Override
    public void subscribeActual(SingleCallback<? super Boolean> observer) {
        handle(759306, observer);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource6<Boolean> asObservable() {
        return (ObservableSource6<Boolean>) handle(134296);
    }
}
