/*
 * InputFilter that hands every edit to the static EditTextWithSuffix.filter, together with the
 * EditTextWithSuffix instance captured at construction. It returns that call's result as the
 * replacement text.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.fendaria.phoenix.ui.uiutils.EditTextWithSuffix;

public final class SuffixInputFilter implements InputFilter {
    public final EditTextWithSuffix suffix;

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // The shuffled locals still pass the arguments in InputFilter order: source, start, end,
        // dest, dstart, dend.
        int i5 = i;
        i = i2;
        i2 = i3;
        i3 = i4;
        return (CharSequence) dispatchInternal(675623, charSequence, Integer.valueOf(i5), Integer.valueOf(i), spanned, Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public SuffixInputFilter(EditTextWithSuffix editTextWithSuffix) {
        this.suffix = editTextWithSuffix;
    }

    private Object dispatchInternal(int opcode, Object... localArgs) {
        Object obj;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2093:
                obj = localArgs[0];
                Spanned spanned = (Spanned) localArgs[3];
                Object obj2 = localArgs[1];
                Object obj3 = localArgs[2];
                Object obj4 = localArgs[4];
                Object obj5 = localArgs[5];
                int intValue = ((Integer) obj4).intValue();
                int intValue2 = ((Integer) obj5).intValue();
                // Unpacks the six boxed values by position. dest sits at index 3, between the
                // source range and the destination range.
                obj2 = EditTextWithSuffix.filter(this.suffix, (CharSequence) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue(), spanned, intValue, intValue2);
                break;
            default:
                // A null return tells Android to accept the typed text unchanged.
                obj2 = null;
                break;
        }
        return obj2;
    }

    public Object dispatch(int opcode, Object... localArgs) {
        return dispatchInternal(opcode, localArgs);
    }
}
