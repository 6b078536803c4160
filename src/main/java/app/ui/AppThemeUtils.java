/*
 * Gathers static entry points for UI code: a theme preview composable, reads and writes of Compose
 * state, a root search, an observable factory and a byte-mixing function. Most public methods pass
 * a fixed id and their arguments to dispatch. Dispatch picks a case from the id's remainder
 * against a value mixed with RandomSource.nextInt3(), then casts the arguments back to their
 * types. Cases that only act, such as the preview or the flag write, leave the result null.
 * decodeIndex does its own work without going through dispatch.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

public class AppThemeUtils {
    public static final void ThemePreview(Composer composer, int i) {
        dispatch(342891, composer, i);
    }

    public static final boolean readFlag(MutableState state) {
        return (Boolean) dispatch(367381, state);
    }

    public static final void writeFlag(MutableState state, boolean z) {
        dispatch(1089900, state, z);
    }

    public static double[] solveRoots(DoubleFunction function, double x0, double x1, double x2, int i) {
        return (double[]) dispatch(698026, function, x0, x1, x2, i);
    }

    // Mixes a table byte with several bytes of the input into one value.
    public static int decodeIndex(byte[] bs) {
        // The table byte is read at an index derived from a fresh seed, so the table must be long
        // enough for any index that expression can yield, or the read throws
        // ArrayIndexOutOfBoundsException.
        byte[] table = FastingGlucoseEventsHelper.createByteTable();
        int seed = SeededRandom2.nextSecureInt();
        int ret = ByteCodec.decode(table[(seed | 0x76FE5D22) & (~seed | ~1996381474)]);

        int k = SeedHolder.seedKey();
        int l = ~1380643461 & 0x03CFF49B | ~0x03CFF49B & 0x524AF285;
        // Each read of bs uses an index built from constants or seeds, so bs must be long enough
        // for all of them.
        byte a = bs[~l & (k) | (~k & l)];
        byte b = bs[0x1103B1D2 ^ 0x1103B1D4];
        // The pattern (x | y) & (~x | ~y) equals x ^ y, so t, v, u and p fold five input bytes
        // together by XOR. Each byte is sign-extended to int first, so a negative byte sets the
        // upper bits.
        int t = (a | b) & (~a | ~b);
        byte c = bs[(0x4E282306 | 0x4E282301) & (~1311253254 | ~1311253249)];
        int v = (~c & t | ~t & c);
        byte d = bs[SeededRandom2.nextSecureInt() ^ (0x3B98DF6D ^ 0x4D6682D9)];
        int u = (v | d) & (~v | ~d);
        int m = SeedHolder.seedKey();
        byte e = bs[(m | 0x51850612) & (~m | ~1367672338)];
        int p = (u | e) & (~u | ~e);

        // Since -1 - x equals ~x, this is ~(~ret | ~p), which is ret & p: only bits set in both
        // the decoded table value and the folded input bytes survive.
        return -1 - (-1 - ret | -1 - p);
    }

    public static final SessionEntry readUiState(State state) {
        return (SessionEntry) dispatch(955190, state);
    }

    public static Observable4 createObservable(int i, ConnectionStateObservable source) {
        return (Observable4) dispatch(1016425, i, source);
    }

    // Resolves an opaque call id to the matching operation.
    public static Object dispatch(int id, Object... args) {
        // Stays null for cases that only perform an action and for an id whose remainder matches
        // no case.
        Object result = null;
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // Unboxes the flag held in a MutableState of Boolean; a value of another type
                // throws ClassCastException.
                result = ((Boolean) ((MutableState) args[0]).getValue()).booleanValue();
                break;
            case 2:
                result = (SessionEntry) ((State) args[0]).getValue();
                break;
            case 3:
                Composer composer = (Composer) args[0];
                int i = (Integer) args[1];

                // A restart group lets Compose rerun just this preview; every path below must
                // reach endRestartGroup so the groups stay balanced.
                Composer startRestartGroup = composer.startRestartGroup(836515726);
                // The body runs when a nonzero change mask arrives or Compose is not skipping;
                // otherwise the whole group is skipped as unchanged.
                if ((i != 0) || !startRestartGroup.getSkipping()) {
                    // Trace start and end are each emitted only while tracing is active, which
                    // keeps them paired around the theme call.
                    if (ComposerKt.isTraceInProgress()) {
                        int a = PcgRandom.getSeedInt();
                        int b = PcgRandom.getSeedInt();
                        ComposerKt.traceEventStart(836515726, i, -1, ActivityDetailHandler.buildTag("", (short) ((a | 0x42E5) & (~a | ~17125)), (short) ((b | 0x4E19) & (~b | ~19993))));
                    }
                    // Renders the app theme around the reader composable with the current
                    // composer; the two trailing ints are the changed and default masks of the
                    // Compose calling convention.
                    ThemeKt.DexPolarisUITheme(null, false, false, CustomerMessageComposables.instance.readerComposable, startRestartGroup, 3072, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    startRestartGroup.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    // Registers a lambda holding i so a later recomposition can call this preview
                    // again with the same mask; a null scope means there is nothing to restart.
                    endRestartGroup.updateScope(new ThemeComposableLambda6(i));
                }
                break;
            case 4:
                // Forwards the function and three doubles to findRoot, adding two fixed 1.0
                // arguments before the trailing int.
                result = UiHelpersKt.findRoot((DoubleFunction) args[0], (Double) args[1], (Double) args[2], (Double) args[3], 1.0d, 1.0d, (Integer) args[4]);
                break;
            case 6:
                ((MutableState) args[0]).setValue(((Boolean) args[1]).booleanValue());
                break;
            case 7:
                int apiLevel = (Integer) args[0];
                ConnectionStateObservable source = (ConnectionStateObservable) args[1];

                // Below API level 23 this emits TRUE at once. Otherwise it wraps source in a
                // ReceiverSingle, takes the first value, observes it on the I/O executor and
                // passes Schedulers.executor to subscribe.
                result = apiLevel < 23 ? ObjectFactories.just(Boolean.TRUE) : ComposeScreens.toObservable(new ReceiverSingle(source)).first().observeOn(Schedulers.ioExecutor()).subscribe(Schedulers.executor);
                break;
        }
        return result;
    }
}
