/*
 * Wraps an emitter or a result observer in an observer adapter. Each public factory method
 * forwards its single argument to dispatch with a fixed switcher, and the matching case builds an
 * ObserverAdapter16, a SingleToEmitterAdapter or a ForwardingObserver8. An unmatched switcher
 * returns null, which the callers cast and return unchanged.
 */
package app.ui;

public class OperatorFactory2 {
    public static <T> AbstractDisposableObserver<T> createMapper(DisposableEmitter<T> emitter) {
        return (AbstractDisposableObserver) dispatch(477596, emitter);
    }

    public static <T> AbstractDisposableObserver2<T> createSafeMapper(
            DisposableEmitter<T> emitter) {
        return (AbstractDisposableObserver2) dispatch(183693, emitter);
    }

    public static <T> AbstractDisposableObserver2<T> createResultMapper(
            ResultObserver<T> resultObserver) {
        return (AbstractDisposableObserver2) dispatch(538828, resultObserver);
    }

    // Runs the operation selected by the switcher modulo a runtime key.
    public static Object dispatch(int _switcher, Object... _args) {
        switch (_switcher % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                // Each case reads only _args[0], and the raw casts mean the type parameter is not
                // checked here.
                DisposableEmitter emitter = (DisposableEmitter) _args[0];
                return new ObserverAdapter16(emitter);
            }
            case 3: {
                DisposableEmitter emitter = (DisposableEmitter) _args[0];
                return new SingleToEmitterAdapter(emitter);
            }
            case 4: {
                ResultObserver resultObserver = (ResultObserver) _args[0];
                return new ForwardingObserver8(resultObserver);
            }
        }
        return null;
    }
}
