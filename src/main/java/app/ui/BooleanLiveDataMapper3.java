/*
 * Maps a possibly null string to a new LiveData holding its parsed boolean value, and also exposes
 * that mapping through an integer-coded dispatch entry point.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

public final class BooleanLiveDataMapper3 implements Function1<String, LiveData<Boolean>> {

    @Override
    public final LiveData<Boolean> invoke(String item) {
        // Boolean.parseBoolean is true only for "true" in any letter case, so "TRUE" gives true
        // while "yes", "" and null all give false.
        return new MutableLiveData<>(item != null ? Boolean.parseBoolean(item) : false);
    }

    public Object dispatch(int opcode, Object... args) {

        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return this.invoke((String) args[0]);
            default:
                return null;
        }
    }
}
