/*
 * Stores fifteen values and, as a Kotlin Function2 over a Composer and an Integer, replays them.
 * invoke passes the composer and flags to dispatchCore. When the remainder selects its single
 * case, that case calls AboutSettingsScreens.AboutSettingsContent with every field in declaration
 * order, followed by the composer and the boxed flags, and returns the result of that call.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentArgs implements Function2 {
    /**
     * Every field is final and set once in the constructor, so each invocation passes the same
     * values.
     */
    public final String firstText;
    public final String firstTwoSigChars;
    public final String dynamicLinkDomainId;
    public final String fourthThing;
    public final String fifthThing;
    public final String sixthThing;
    public final String seventhThing;
    public final boolean summary;
    public final String contentDescription;
    public final Function0 click;
    public final Function0 secondaryClick;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultMaxLines;
    public final int defaultMinLines;

    /**
     * Parameters map one-to-one, in order, onto the fields. Null strings and functions are stored
     * as given.
     */
    public ContentArgs(String str, String str2, String str3, String str4, String str5, String str6, String str7, boolean z, String str8, Function0 function0, Function0 function02, Function0 function03, int i, int i2, int i3) {
        this.firstText = str;
        this.firstTwoSigChars = str2;
        this.dynamicLinkDomainId = str3;
        this.fourthThing = str4;
        this.fifthThing = str5;
        this.sixthThing = str6;
        this.seventhThing = str7;
        this.summary = z;
        this.contentDescription = str8;
        this.click = function0;
        this.secondaryClick = function02;
        this.onClick = function03;
        this.changedFlags = i;
        this.defaultMaxLines = i2;
        this.defaultMinLines = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 to Integer inside the case, so arguments of other types
        // throw ClassCastException.
        return dispatchCore(336458, obj, obj2);
    }

    // Selects the operation from the opcode modulo a runtime key.
    private Object dispatchCore(int i, Object... o) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // This is the only case, so any other remainder returns null.
            case 5816:
                Composer composer = (Composer) o[0];
                int intValue = ((Integer) o[1]).intValue();
                // intValue is boxed again with Integer.valueOf before the call.
                return AboutSettingsScreens.AboutSettingsContent(this.firstText, this.firstTwoSigChars, this.dynamicLinkDomainId, this.fourthThing, this.fifthThing, this.sixthThing, this.seventhThing, this.summary, this.contentDescription, this.click, this.secondaryClick, this.onClick, this.changedFlags, this.defaultMaxLines, this.defaultMinLines, composer, Integer.valueOf(intValue));
            default:
                return null;
        }
    }

    /**
     * Public entry to the same dispatch that accepts any opcode and arguments.
     */
    public Object dispatch(int i, Object... o) {
        return dispatchCore(i, o);
    }
}
