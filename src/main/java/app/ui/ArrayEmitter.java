/*
 * Sends the elements of a fixed array to an Array downstream in one of two ways. One case pushes
 * every element through onNext, then onComplete. Other cases give pull access through a cursor,
 * with poll, isEmpty and clear behaviour and a fusion request. Every public method hands a fixed
 * code to dispatchOp, which reduces it and runs the matching case. Codes it does not handle go on
 * to the UnsupportedQueue dispatch. The index cursor and the volatile disposed flag are the state
 * these cases share.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class ArrayEmitter<T> extends UnsupportedQueue<T> {

    public final Array<? super T> downstream;

    public final T[] items;

    /**
     * Next array position for pull reads; once it equals items.length, the pull read returns null
     * and the emptiness case reports true.
     */
    public int index;

    public boolean fused;

    /**
     * Volatile so that a disposal from another thread is seen by the push loop, which checks it
     * before each element.
     */
    public volatile boolean disposed;

    public ArrayEmitter(Array<? super T> actual, T[] array) {
        this.downstream = actual;
        this.items = array;
    }

    private Object dispatchOp(int code, Object... params) {
        Object result = null;
        // The case taken depends on the value RandomSource.nextInt3() returns, not on the code
        // alone.
        int op = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 1: {
                T[] array = items;
                int length = array.length;

                // Disposal is checked before every element, so disposing mid-run stops further
                // onNext calls and also suppresses onComplete.
                for (int i = 0; i < length && !isDisposed(); i++) {
                    T value = array[i];
                    // A null element ends the stream with onError carrying its position i; later
                    // elements and onComplete are not sent. For example, {a, null, c} gives
                    // onNext(a) and then onError.
                    if (value == null) {
                        downstream.onError(new NullPointerException(ActivityDetailHandler.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0x3712), (short) (PcgRandom.getSeedInt() ^ 0x3d83)) + i + NoticeComposables.decodeSuffix("", (short) (RandomSource.nextInt3() ^ 0x1e9a))));
                        return result;
                    }

                    downstream.onNext(value);
                }

                if (!isDisposed()) {
                    downstream.onComplete();
                }
                break;
            }

            case 1098:
                // Moving the cursor to the end makes the queue read as empty without touching the
                // array.
                index = items.length;
                break;

            case 1705:
                disposed = true;
                break;

            case 5967:
                result = disposed;
                break;

            case 5974:
                result = index == items.length;
                break;

            case 7653: {
                // Reads at the cursor and advances it by one; at the end the result stays null.
                int i = index;
                T[] array = items;
                if (i != array.length) {
                    index = i + 1;
                    T item = array[i];
                    result = ConstantHolder3.requireNonNull(item, PairSensorScreens.formatCode("", (short) (SeededRandom2.nextSecureInt() ^ 0x64e9)));
                }
                break;
            }

            case 8328: {
                int mode = (Integer) params[0];
                // Only bit 1 of the requested mode is accepted: mode 3 sets fused and returns 1,
                // while mode 2 returns 0 and leaves fused false.
                if ((mode & 1) != 0) {
                    fused = true;
                    result = 1;
                } else {
                    result = 0;
                }
                break;
            }

            default:
                // The already reduced op is passed on, not the original code.
                return super.dispatch(op, params);
        }
        return result;
    }

    @Nullable
    @Override public T poll() {
        return (T) dispatchOp(717921);
    }

    @Override public boolean isEmpty() {
        return (Boolean) dispatchOp(863194);
    }

    @Override public void clear() {
        dispatchOp(846072);
    }

    @Override
    public void dispose() {
        dispatchOp(271117);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchOp(165165);
    }


    @Override
    public int requestFusion(int mode) {
        return (Integer) this.dispatchOp(669612, mode);
    }

    public void emitAll() {
        dispatchOp(734761);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchOp(code, params);
    }
}
