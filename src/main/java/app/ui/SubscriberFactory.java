/*
 * Builds wrapper objects that each get this factory as their source, choosing what to build from
 * an opcode reduced by a runtime key.
 */
package app.ui;

public class SubscriberFactory {
    public final PointPath primary;
    public final Evaluator secondary;

    public SubscriberFactory(PointPath primaryPath, Evaluator secondaryEvaluator) {
        this.primary = primaryPath;
        this.secondary = secondaryEvaluator;
    }

    public ObservableWrapper createWrapper() {
        // Returns null unless 232675 reduces to case 1; a null result passes through the cast
        // unchanged.
        return (ObservableWrapper) handle(232675);
    }

    public SourceHolder3 createHolder() {
        return (SourceHolder3) handle(318398);
    }

    private Object handle(int opcode, Object... args) {
        // Opcodes are reduced by a runtime key before they are matched.
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1:
                return new ObservableWrapper(new SourceCallback(this));
            case 2:
                // Each call creates a new holder around a new transformer bound to this factory.
                return new SourceHolder3(new MultiSeriesTransformer(this));
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
