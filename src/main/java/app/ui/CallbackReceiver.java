/*
 * Carries a result callback across a Parcel. The sending side is built with a Handler and is
 * local, while a copy rebuilt from a Parcel holds only a remote binder. writeToParcel creates that
 * binder around this object on first use. dispatchCallback then either passes a callback object to
 * a method found by name at run time, falls back to dispatchLocal when there is no Handler, or
 * forwards the result over the binder.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressLint({"BanParcelableUsage"})
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public class CallbackReceiver implements Parcelable {
    // Creator that the Parcelable framework uses to read instances back from a Parcel.
    public static final Parcelable.Creator<CallbackReceiver> CREATOR = new ParcelCreator();
    // On a local receiver this stays null until writeToParcel first creates it; on the Parcel side
    // it is set in the constructor.
    public RemoteCallback binder;
    // True only for the Handler constructor, and it selects the local branch of dispatchCallback.
    public final boolean local;
    // Always null on the Parcel side; on the local side a null here makes dispatchCallback fall
    // back to dispatchLocal.
    public final Handler targetHandler;

    public CallbackReceiver(Handler targetHandler) {
        this.local = true;
        this.targetHandler = targetHandler;
    }

    public CallbackReceiver(Parcel in) {
        this.local = false;
        this.targetHandler = null;
        // The remote side keeps only the interface built over the strong binder read from the
        // Parcel.
        this.binder = GlucoseScreens.asInterface(in.readStrongBinder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The lock ensures that concurrent writes create the binder once, so every Parcel written
        // from this object carries the same binder.
        synchronized (this) {
            if (this.binder == null) {
                // Built around this receiver and created lazily on the first write.
                this.binder = new EventSettingsHost(this);
            }
            dest.writeStrongBinder(this.binder.asBinder());
        }
    }

    // Empty hook for a local receiver without a Handler; subclasses can override it and receive
    // the result directly on the calling thread.
    public void dispatchLocal(int resultCode, Bundle resultData) {
    }

    public void dispatchCallback(int resultCode, Bundle resultData) {
        try {
            // A local receiver never uses the binder and returns as soon as delivery is done.
            if (this.local) {
                Handler handler = this.targetHandler;
                if (handler != null) {
                    // Holds this receiver together with the result code and bundle; it is the
                    // single argument of the reflective call below.
                    ResultBundleCallback callback = new ResultBundleCallback(this, resultCode, resultData);
                    // Decodes the target class name.
                    short offset = (short) (SeedRandom.nextInt() ^ 0xffffc906);
                    int seed = SeedRandom.nextInt();
                    // The form (seed | k) & (~seed | ~k) equals seed XOR k, so mask is seed XOR
                    // 0xffffb088 truncated to a short.
                    short mask = (short) ((seed | 0xffffb088) & (~seed | ~-20344));
                    int[] classChars = new int["".length()];
                    CodeUnit classReader = new CodeUnit("");
                    int classLength = 0;
                    while (classReader.hasMore()) {
                        int codePoint = classReader.nextCodePoint();
                        CharTable table = CharTable.of(codePoint);
                        int value = table.lookup(codePoint);
                        // The expression (shift & value) + (shift | value) equals shift + value.
                        int shift = offset + classLength;
                        int sum = (shift & value) + (shift | value);
                        // This loop adds mask to sum using XOR and a shifted carry until no carry
                        // remains, so each code unit becomes value + offset + index + mask before
                        // the table maps it back.
                        int carry = mask;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        classChars[classLength] = table.toChar(sum);
                        // This carry loop adds one to classLength, which serves as both the write
                        // index and the final length.
                        int increment = 1;
                        while (increment != 0) {
                            int partial = classLength ^ increment;
                            increment = (classLength & increment) << 1;
                            classLength = partial;
                        }
                    }
                    // Fails with ClassNotFoundException if no such class exists, and that
                    // exception reaches the caller unchecked through sneakyThrow.
                    Class<?> handlerClass = Class.forName(new String(classChars, 0, classLength));
                    // Decodes the parameter type name.
                    Class<?>[] parameterTypes = new Class<?>[1];
                    int typeSeed = PcgRandom.getSeedInt();
                    // Same XOR identity as above: base is typeSeed XOR 0x3eff as a short.
                    short base = (short) ((typeSeed | 0x3eff) & (~typeSeed | ~16127));
                    int[] typeChars = new int["".length()];
                    CodeUnit typeReader = new CodeUnit("");
                    int typeLength = 0;
                    while (typeReader.hasMore()) {
                        int codePoint = typeReader.nextCodePoint();
                        CharTable table = CharTable.of(codePoint);
                        int value = table.lookup(codePoint);
                        // Key values repeat in a cycle, indexed by position modulo the key array
                        // length.
                        short keyValue = CipherKeys.values[typeLength % CipherKeys.values.length];
                        // This loop doubles base, and the next one adds the index, so sum = 2 *
                        // base + typeLength.
                        int sum = base;
                        int carry = base;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int indexCarry = typeLength;
                        while (indexCarry != 0) {
                            int partial = sum ^ indexCarry;
                            indexCarry = (sum & indexCarry) << 1;
                            sum = partial;
                        }
                        // Each character becomes (key XOR sum) + value, written below in its
                        // AND/OR form, and is then passed back through the table.
                        int mixed = keyValue ^ sum;
                        typeChars[typeLength] = table.toChar((mixed & value) + (mixed | value));
                        typeLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    Object[] arguments = {callback};
                    // Hands the callback to the handler through a reflectively resolved method.
                    Method method = handlerClass.getMethod(OverviewScreenKt.decodeString("", (short) (ClosedIterator.nextA() ^ 0xf60)), parameterTypes);
                    try {
                        // Allows the call even when the declaring class is not accessible from
                        // this package.
                        method.setAccessible(true);
                        method.invoke(handler, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the target's own exception so that callers see the original
                        // failure rather than the reflection wrapper.
                        throw e.getCause();
                    }
                } else {
                    this.dispatchLocal(resultCode, resultData);
                }
                return;
            }
            // On the remote side, if there is no binder the result is simply dropped.
            RemoteCallback remote = this.binder;
            if (remote != null) {
                try {
                    // Any RemoteException is swallowed, and the result is then lost without
                    // notice.
                    remote.notifyResult(resultCode, resultData);
                } catch (RemoteException e) {
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from class loading and reflection leave this method without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes through unchanged; the return type
        // exists only so callers can write throw.
        throw (T) thrown;
    }
}
