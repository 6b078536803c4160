/*
 * On click, builds and shows an AlertDialog whose message, positive label and negative label are
 * each fetched from owner.context through reflection. Each text follows the same steps: load a
 * class whose name is built at run time, look up a method on it that takes one int, and call it on
 * owner.context with a DialogStrings resource id. The result is then cast to String. The positive
 * button gets a DismissClickListener bound to owner and the negative button a DialogClickHandler.
 * Any throwable, including checked reflection exceptions, escapes unchanged through rethrow.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final DialogOwner owner;

    public ShowDialogClickListener(DialogOwner owner) {
        this.owner = owner;
    }

    private Object handleClick(int key, Object... args) {
        try {
            int selector = key % (0xbe4e639f ^ RandomSource.nextInt3());
            switch (selector) {
                case 6881: {
                    View view = (View) args[0];

                    // The dialog is built on owner.context, the same context every text lookup is
                    // invoked on.
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);

                    // Each text is fetched through a reflectively resolved method with an encoded name
                    Context messageContext = owner.context;
                    int messageResId = DialogStrings.messageResId;
                    int classSeed = SeedSource.seed();
                    Class<?> messageClass = Class.forName(StringCodec.decode("",
                            (short) ~(classSeed ^ 0x5238), (short) (SeedSource.seed() ^ 0xfffff513)));
                    // The parameter types must match the target method exactly, or getMethod
                    // throws NoSuchMethodException.
                    Class[] messageTypes = {int.class};
                    Object[] messageParams = {messageResId};
                    short nameSeed = (short) (RandomSource.nextInt3() ^ 0x2451);
                    int[] nameChars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each code point's index is shifted by twice nameSeed plus its position
                        // before being mapped back.
                        nameChars[length] = mapper.fromIndex(nameSeed + nameSeed + length + mapper.toIndex(codePoint));
                        length++;
                    }
                    // getMethod finds only public methods, including inherited ones.
                    Method messageGetter = messageClass.getMethod(new String(nameChars, 0, length), messageTypes);
                    Object message;
                    try {
                        messageGetter.setAccessible(true);
                        message = messageGetter.invoke(messageContext, messageParams);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the InvocationTargetException makes the caller see the
                        // getter's own exception rather than the reflection wrapper.
                        throw e.getCause();
                    }
                    // A non-String result would fail this cast with ClassCastException.
                    builder.setMessage((String) message);

                    Context positiveContext = owner.context;
                    int positiveResId = DialogStrings.positiveResId;
                    int positiveSaltFirst = SaltSource.salt();
                    int positiveSaltSecond = SaltSource.salt();
                    Class<?> positiveClass = Class.forName(TextCodec.decode("",
                            (short) (positiveSaltFirst ^ 0x7615), (short) (positiveSaltSecond ^ 0x7fc3)));
                    Class[] positiveTypes = {int.class};
                    Object[] positiveParams = {positiveResId};
                    int positiveMask = MaskSource.mask();
                    Method positiveGetter = positiveClass.getMethod(NameCodec.decode("",
                            (short) (positiveMask ^ 0x4f9c)), positiveTypes);
                    Object positiveText;
                    try {
                        positiveGetter.setAccessible(true);
                        positiveText = positiveGetter.invoke(positiveContext, positiveParams);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The dismiss listener receives owner, the same object whose context built the
                    // dialog.
                    builder.setPositiveButton((String) positiveText, new DismissClickListener(owner));

                    Context negativeContext = owner.context;
                    int negativeResId = DialogStrings.negativeResId;
                    int negativeSalt = SaltSource.salt();
                    Class<?> negativeClass = Class.forName(LabelCodec.decode("",
                            (short) (negativeSalt ^ 0x5c84)));
                    Class[] negativeTypes = {int.class};
                    Object[] negativeParams = {negativeResId};
                    int negativeMaskFirst = MaskSource.mask();
                    int negativeMaskSecond = MaskSource.mask();
                    Method negativeGetter = negativeClass.getMethod(SymbolCodec.decode("",
                            (short) (negativeMaskFirst ^ 0x25ca), (short) (negativeMaskSecond ^ 0x7ec)),
                            negativeTypes);
                    Object negativeText;
                    try {
                        negativeGetter.setAccessible(true);
                        negativeText = negativeGetter.invoke(negativeContext, negativeParams);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    builder.setNegativeButton((String) negativeText, new DialogClickHandler());
                    // The dialog is created and shown only after all three texts have resolved, so
                    // a failure in any lookup shows nothing.
                    builder.create().show();
                    return null;
                }
            }
            // Other selectors do nothing and return null.
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets this catch end without a
            // return value.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onClick(View arg0) {
        handleClick(1206989, arg0);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the cast is erased, so the
        // original throwable propagates as is without being declared.
        throw (T) thrown;
    }

}
