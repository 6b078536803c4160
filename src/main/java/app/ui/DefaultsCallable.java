/*
 * Supplies Defaults24.DEFAULT from call() through an integer-keyed switch that returns null for
 * unmatched keys.
 */
package app.ui;

import java.util.concurrent.Callable;

/**
 * Callable returning the default {@link Defaults24} object.
 */
public final class DefaultsCallable implements Callable {
    private Object invokeCase(int hashCode, Object... args) {
        Object result;
        // The key is reduced modulo a value mixed from RandomSource.nextInt3(), so the case
        // reached depends on that result.
        switch ((hashCode % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 970:
                result = Defaults24.DEFAULT;
                break;
            default:
                result = null;
        }
        return result;
    }

    public Object invoke(int hashCode, Object... args) {
        return invokeCase(hashCode, args);
    }

    @Override
    public Object call() {
        return invokeCase(625516);
    }
}
