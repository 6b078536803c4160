/*
 * Abstract base source whose public calls each go through one private switch, with subclasses
 * supplying subscribeActual and mapError. A selector is reduced modulo a value built from a
 * constant and KeySource.nextInt3(), and the remainder picks the case. One case wraps a new
 * RemoteSubscriber over this source, one returns the INITIAL progress level, and one compares two
 * sources by progress value.
 */
package app.ui;

import android.os.DeadObjectException;

import androidx.annotation.NonNull;

public abstract class AbstractSource<T> implements ResultSource2 {

    @Override
    public int compareTo(@NonNull Object other) {
        return (int) dispatchInternal(478771, other);
    }

    @Override
    final public Observable4<T> observe(Releasable releasable) {
        return (Observable4) dispatchInternal(36137, releasable);
    }

    public abstract DecodeException mapError(DeadObjectException error);

    public abstract void subscribeActual(DisposableEmitter<T> retainer, Releasable releasable);

    @Override
    public ProgressLevel getProgress() {
        return (ProgressLevel) dispatchInternal(881537);
    }

    // Runs the operation picked by the code modulo the runtime key.
    private Object dispatchInternal(int channels, Object ... args) {
        // The divisor is recomputed on every call. A remainder that matches no case yields null,
        // and the int cast in compareTo would then throw NullPointerException on unboxing.
        switch (channels % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 12071: {
                return ProgressLevel.INITIAL;
            }
            case 11645: {
                Releasable releasable = (Releasable)args[0];
                return ComposeScreens.wrap(new RemoteSubscriber(this, releasable));
            }
            case 1177: {
                // Subtracts this source's progress value from the other's: if the other is at 3
                // and this one is at 5, the result is -2.
                return ((ResultSource2)args[0]).getProgress().value - this.getProgress().value;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int channels, Object ... args) {
        return this.dispatchInternal(channels, args);
    }
}
