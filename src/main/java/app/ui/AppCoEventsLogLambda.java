/*
 * Exposes an events view model as a no-argument Kotlin function that writes one error log entry.
 * invoke passes a fixed selector to dispatchPrivate, which branches on the remainder of that
 * selector modulo a divisor built from SerializerFactory17.key(). The logging branch builds a
 * message one code point at a time from a StringCursor, adding a seed and the running index to
 * each FieldCodec length. It hands a StringDecoder16 string and that message to addErrorLog on the
 * view model's bulk data event manager, then returns Unit.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.events.AppCoEventsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppCoEventsLogLambda implements Function0 {
    public final AppCoEventsViewModel viewModel;

    public AppCoEventsLogLambda(AppCoEventsViewModel appCoEventsViewModel) {
        this.viewModel = appCoEventsViewModel;
    }

    private Object dispatchPrivate(int n, Object... var_args) {
        // Divisor is the constant XOR the key, so which case runs depends on both the selector and
        // SerializerFactory17.key(); a remainder matching no case returns null.
        switch (n % (0xbe4e639f ^ SerializerFactory17.key())) {
            default: {
                return null;
            }
            case 5814: {
                AppCoEventsViewModel appCoEventsViewModel = this.viewModel;
                int seed = MersenneTwister.nextInt();
                String string = app.ui.StringDecoder16.decode("", (short)((seed | 0x1aae) & (~seed | ~6830)));
                int seed2 = SeedProviderB.nextInt();
                // Cast to short keeps only the low 16 bits of the mixed seed, so the per-character
                // offset stays within the short range.
                short s = (short)(~27981 & seed2 | ~seed2 & 0x6d4d);
                int[] toChar = new int["".length()];
                int n2 = 0;
                StringCursor stringCursor = new StringCursor("");
                while (stringCursor.hasNext()) {
                    final int next = stringCursor.next();
                    final FieldCodec ofCodePoint = FieldCodec.ofCodePoint(next);
                    final int lengthOf = ofCodePoint.lengthOf(next);
                    // adds the running index to the key without using '+'
                    int j = s;
                    int i = n2;
                    // Example: key 6 and index 3 give j=5 and i=4, then j=1 and i=8, then j=9 and
                    // i=0, so the result is 9.
                    while (i != 0) {
                        int n3 = j ^ i;
                        i = (j & i) << 1;
                        j = n3;
                    }
                    // (a & b) + (a | b) equals a + b; for example j=3 and lengthOf=5 give 1 + 7 =
                    // 8.
                    toChar[n2] = ofCodePoint.toChar((j & lengthOf) + (j | lengthOf));
                    // Increments n2 by one with the same carry loop, so after the loop n2 counts
                    // the filled slots and serves as the String length below.
                    int carry = 1;
                    while (carry != 0) {
                        int n4 = n2 ^ carry;
                        carry = (n2 & carry) << 1;
                        n2 = n4;
                    }
                }
                // The synthetic access$ accessor reads the view model's private manager field from
                // outside the class.
                AppCoEventsViewModel.access$getBulkDataEventManager$p(appCoEventsViewModel).addErrorLog(string, new String(toChar, 0, n2));
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke() {
        return this.dispatchPrivate(1009986);

    }

    public Object dispatch(int i, Object... objectarr) {
        return dispatchPrivate(i, objectarr);

    }
}
