/*
 * Static helpers that route several UI and pen-sync entry points through one integer-keyed
 * dispatch method, alongside routines that build strings one character at a time through a
 * per-character codec and runtime keys. Each public wrapper boxes its arguments into an Object
 * array and passes a fixed id. dispatch picks a branch from the remainder of that id against a
 * divisor derived from a seed at runtime, so the branch a wrapper reaches depends on that seed.
 * The branches cover a Compose title lookup, an image composable whose defaults are chosen by bit
 * flags, a future-to-observable conversion, and a suspendable routine that loads pen settings,
 * fetches the registered pen and caches a new session.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;

import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager;
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState;
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo;
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncableRegisteredPen;
import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository;
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger;
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings;
import com.pelbera.digitalhealth.novopen.sdk.NovoPen;

import java.util.concurrent.Future;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public class PenUiHelpers {

    /**
     * Builds two strings by passing each character through a codec with a key mixed from random
     * sources, then hands the first to logEvent as the event and the second as its companion
     * argument.
     */
    public static void startCard() throws Throwable {
        int seed = SeedRandom.nextInt();
        // Two random reads are XORed with a constant, and the short cast keeps only the low 16
        // bits, so 0x12345678 becomes 0x5678.
        short key = (short) (RandomSource.nextInt() ^ (seed ^ 0xed5eae72));
        // The array is sized to the input length because each input character yields exactly one
        // code; index counts the filled slots so the String constructor reads only those.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            FieldCodec codec = FieldCodec.of(c);
            int code = codec.toCode(c);
            // The shift is key XOR position, so the same character maps differently at each
            // position; key 5 at index 2 adds 7 to its code.
            codes[index] = codec.fromCode((key ^ index) + code);
            index++;
        }
        // The int[] constructor treats each entry as a Unicode code point, not a UTF-16 unit.
        String event = new String(codes, 0, index);
        short key2 = (short) (0x12a5 ^ Analytics2.seed());
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.next();
            FieldCodec codec = FieldCodec.of(c);
            int code = codec.toCode(c);
            // The shift is three times key2 plus the position; with key2 10 at index 4, 34 is
            // added to the code.
            codes2[index2] = codec.fromCode(key2 + key2 + key2 + index2 + code);
            index2++;
        }
        LoggingInterceptor.logEvent(event, new String(codes2, 0, index2));
    }

    /**
     * Returns whatever the reached branch returns, which for a suspending branch may be the
     * coroutine suspension marker rather than a finished value.
     */
    public static Object syncPenSettings(NfcPenReader nfcPenReader, PenSettingsCallback penSettingsCallback, Continuation continuation) {
        return dispatch(489846, nfcPenReader, penSettingsCallback, continuation);
    }

    /**
     * The float and ints are boxed because dispatch takes Object varargs; whatever dispatch
     * returns is discarded.
     */
    public static void AsyncImage(Object obj, String str, PainterLoader painterLoader, Modifier modifier, Function1 function1, Function1 function12, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, int i, Composer composer, int i2, int i3, int i4) {
        dispatch(551075, obj, str, painterLoader, modifier, function1, function12, alignment, contentScale, Float.valueOf(f), colorFilter, Integer.valueOf(i), composer, Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4));
    }

    /**
     * The cast throws ClassCastException if the reached branch returns something other than an
     * Observable6; a null from the default branch passes through.
     */
    public static Observable6 scheduleFuture(Future future, Scheduler2 scheduler2) {
        return (Observable6) dispatch(244922, future, scheduler2);
    }

    /**
     * A null result is possible both from the default branch and from the title branch when the
     * source matches neither known type.
     */
    public static final String titleFor(TimeValueSource timeValueSource, Composer composer, int i) {
        return (String) dispatch(783747, timeValueSource, composer, Integer.valueOf(i));
    }

    /**
     * Resolves a class name and a static field name from keyed codecs, then reads that field by
     * reflection and returns at most its first 32 characters. It returns null when the class is
     * missing, the field is absent or not a static String, or the value is null, because each of
     * these throws inside a try.
     */
    public static String findVersion() {
        short key = (short) (0xffffba9b ^ SeedRandom.nextInt());
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            FieldCodec codec = FieldCodec.of(c);
            // Subtracts key XOR position from each code; key comes from one seed read cast to 16
            // bits.
            codes[index] = codec.fromCode(codec.toCode(c) - (key ^ index));
            index++;
        }
        String className = new String(codes, 0, index);
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (Exception e) {
            return null;
        }
        short key2 = (short) (DraWka.seed() ^ 0xd55);
        short offset = (short) (DraWka.seed() ^ 0x7b39);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.next();
            FieldCodec codec = FieldCodec.of(c);
            // Each code loses key2 plus its position and then a fixed offset; both values come
            // from separate reads of the same seed source.
            codes2[index2] = codec.fromCode(codec.toCode(c) - (key2 + index2) - offset);
            index2++;
        }
        String fieldName = new String(codes2, 0, index2);
        try {
            // get(null) reads a static field; an instance field makes it throw, and the catch
            // turns that into null.
            String str = (String) cls.getField(fieldName).get(null);
            // Math.min keeps substring in range: a 10-character value comes back whole, a
            // 40-character one is cut to 32.
            return str.substring(0, Math.min(str.length(), 32));
        } catch (Exception e) {
        }
        return null;
    }

    // The member to run is chosen by the remainder of the given id
    public static Object dispatch(int i, Object... objArr) {
        // Java's % takes the sign of the dividend, so positive ids give a non-negative remainder,
        // and a divisor of zero would throw ArithmeticException. For example, id 17 with divisor 5
        // selects case 2.
        switch (i % (0xbe4e639f ^ Analytics2.seed())) {
            case 2:
                // Wraps the future in an observable on the given scheduler and turns that into
                // dialog state, which becomes the return value.
                return AlertDialogs.createState(ObservableSource6.fromFuture((Future) objArr[0], (Scheduler2) objArr[1]));
            case 3: {
                TimeValueSource timeValueSource = (TimeValueSource) objArr[0];
                Composer composer = (Composer) objArr[1];
                int intValue = ((Integer) objArr[2]).intValue();
                String title;
                // This replace group must be closed by the endReplaceGroup before the return;
                // every path through the branch reaches it, keeping Compose's slot table balanced.
                composer.startReplaceGroup(-2062072817);
                // The trace name string is built only while tracing is active, so the common path
                // skips the codec loop.
                if (ComposerKt.isTraceInProgress()) {
                    short key = (short) (DraWka.seed() ^ 0x42e);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        FieldCodec codec = FieldCodec.of(c);
                        int code = codec.toCode(c);
                        codes[index] = codec.fromCode(key + index + code);
                        index++;
                    }
                    ComposerKt.traceEventStart(-2062072817, intValue, -1, new String(codes, 0, index));
                }
                // IntHolder2 resolves its first value and Measurement its second, each through its
                // own resource lookup. Anything else yields null, still inside an empty group so
                // each case occupies a distinct group key.
                if (timeValueSource instanceof IntHolder2) {
                    composer.startReplaceGroup(395875744);
                    title = AnalyticsStringResourcesKt.resolveString(((IntHolder2) timeValueSource).getValueA(), CardsFieldLambda.INSTANCE, composer, 48);
                    composer.endReplaceGroup();
                } else if (timeValueSource instanceof Measurement) {
                    composer.startReplaceGroup(395880958);
                    title = AnalyticsStringResourcesKt.resolveString(((Measurement) timeValueSource).getMeasureB(), CardsSelector.INSTANCE_CARDS, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-612471382);
                    composer.endReplaceGroup();
                    title = null;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return title;
            }
            case 5: {
                Object obj = objArr[0];
                String str = (String) objArr[1];
                PainterLoader painterLoader = (PainterLoader) objArr[2];
                Modifier modifier = (Modifier) objArr[3];
                Function1 function1 = (Function1) objArr[4];
                Function1 function12 = (Function1) objArr[5];
                Alignment alignment = (Alignment) objArr[6];
                ContentScale contentScale = (ContentScale) objArr[7];
                float f = ((Float) objArr[8]).floatValue();
                ColorFilter colorFilter = (ColorFilter) objArr[9];
                int intValue2 = ((Integer) objArr[10]).intValue();
                Composer composer2 = (Composer) objArr[11];
                int intValue3 = ((Integer) objArr[12]).intValue();
                int intValue4 = ((Integer) objArr[13]).intValue();
                int intValue5 = ((Integer) objArr[14]).intValue();
                // A restart group lets Compose call this composable again later with the same
                // arguments through the scope registered at the end.
                Composer startRestartGroup = composer2.startRestartGroup(-2030202961);
                // intValue5 is a defaults mask in which each set bit means use the default for one
                // parameter. A mask of 72 (64 plus 8) gives the default Modifier and a centred
                // alignment while the other arguments pass through.
                Modifier modifier2 = (intValue5 & 8) != 0 ? Modifier.Companion : modifier;
                Function1 defaultTransform;
                if ((intValue5 & 16) != 0) {
                    RemotePainterCompanion companion = RemotePainter.COMPANION;
                    defaultTransform = RemotePainter.defaultTransform();
                } else {
                    defaultTransform = function1;
                }
                Function1 function13 = (intValue5 & 32) != 0 ? null : function12;
                Alignment center = (intValue5 & 64) != 0 ? Alignment.Companion.getCenter() : alignment;
                ContentScale fit = (intValue5 & 128) != 0 ? ContentScale.Companion.getFit() : contentScale;
                float f2 = (intValue5 & 256) != 0 ? 1.0f : f;
                ColorFilter colorFilter2 = (intValue5 & 512) != 0 ? null : colorFilter;
                int defaultFilterQuality_f_v9h1I;
                int changed1;
                // When bit 1024 asks for the default filter quality, intValue4 & -15 clears bits 1
                // to 3 of the change mask for that parameter, so 15 becomes 1.
                if ((intValue5 & 1024) != 0) {
                    defaultFilterQuality_f_v9h1I = DrawScope.Companion.getDefaultFilterQuality_f_v9h1I();
                    changed1 = intValue4 & -15;
                } else {
                    defaultFilterQuality_f_v9h1I = intValue2;
                    changed1 = intValue4;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2030202961, intValue3, changed1, TextDecoder.decode("", (short) (SeedRandom.nextInt() ^ -15021)));
                }
                LoadRequest request = RequestComposables.requestOf(obj, startRestartGroup, 8);
                // Shifting intValue3 right by 18 and keeping 112 moves the caller's change bits 22
                // to 24 into bits 4 to 6, where the callee expects them.
                LoadRequest scaledRequest = SheetComposables2.scaleImage(request, fit, startRestartGroup, 8 | ((intValue3 >> 18) & 112));
                int i4 = intValue3 >> 6;
                int i7 = intValue3 >> 9;
                int i8 = i7 & 57344;
                // changed1 shifted 15 and masked with 458752 moves its bits 1 to 3 into bits 16 to
                // 18; the other masks realign the caller's change bits to this callee's parameter
                // positions.
                RemotePainter painter = PainterComposables.rememberPainter(scaledRequest, painterLoader, defaultTransform, function13, fit, defaultFilterQuality_f_v9h1I, startRestartGroup, ((changed1 << 15) & 458752) | (i4 & 7168) | (i4 & 896) | 72 | i8, 0);
                // When the size resolver is a ConstraintsLayoutModifier, it is chained onto the
                // modifier so layout constraints reach it; otherwise the modifier is used
                // unchanged.
                SizeSource sizeSource = scaledRequest.sizeResolver;
                EventScreensKt.imageScreen(sizeSource instanceof ConstraintsLayoutModifier ? modifier2.then((Modifier) sizeSource) : modifier2, painter, str, center, fit, f2, colorFilter2, startRestartGroup, (i7 & 7168) | ((intValue3 << 3) & 896) | i8 | (i7 & 458752) | (i7 & 3670016));
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // endRestartGroup returns null when nothing needs recomposition. Otherwise the
                // lambda captures the resolved defaults and the original masks so a later
                // recomposition reruns with the same inputs. The branch returns null either way.
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (!(endRestartGroup == null)) {
                    endRestartGroup.updateScope(new ImageComposableLambda(obj, str, painterLoader, modifier2, defaultTransform, function13, center, fit, f2, colorFilter2, defaultFilterQuality_f_v9h1I, intValue3, intValue4, intValue5));
                    return null;
                }
                return null;
            }
            case 6: {
                // A hand-written coroutine state machine: label 0 is first entry, label 1 resumes
                // after the pen lookup, label 2 resumes after the cache save.
                NfcPenReader nfcPenReader = (NfcPenReader) objArr[0];
                PenSettingsCallback penSettingsCallback = (PenSettingsCallback) objArr[1];
                Continuation continuation = (Continuation) objArr[2];
                SuspendStateMachine8 suspendStateMachine8;
                // Reuse the caller's state machine when this call is being resumed
                if (continuation instanceof SuspendStateMachine8
                        && (((SuspendStateMachine8) continuation).label & Integer.MIN_VALUE) != 0) {
                    // The sign bit marks a resumed call; subtracting Integer.MIN_VALUE clears it,
                    // so a label of 0x80000001 becomes 1.
                    suspendStateMachine8 = (SuspendStateMachine8) continuation;
                    suspendStateMachine8.label -= Integer.MIN_VALUE;
                } else {
                    suspendStateMachine8 = new SuspendStateMachine8(continuation);
                }
                // result holds the value or failure delivered by the last resumption; on first
                // entry throwOnFailure checks it too.
                Object obj_Coroutine = suspendStateMachine8.result;
                Object obj_CoroutineSUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                Exception error;
                handled: {
                    PenSettings penSettings;
                    switch (suspendStateMachine8.label) {
                        case 0: {
                            ResultKt.throwOnFailure(obj_Coroutine);
                            try {
                                // prepare runs only for NovoPenAware callbacks, and always before
                                // settings are loaded.
                                if (penSettingsCallback instanceof NovoPenAware) {
                                    penSettingsCallback.prepare();
                                }
                                penSettings = penSettingsCallback.loadSettings();
                                SyncablePenInfo penInfo = nfcPenReader.getPenInfo();
                                String deviceID = penSettings.getDeviceID();
                                // The locals are stored in fields before suspending so that case 1
                                // can restore them on resume.
                                suspendStateMachine8.second = nfcPenReader;
                                suspendStateMachine8.first = penSettingsCallback;
                                suspendStateMachine8.third = penSettings;
                                suspendStateMachine8.label = 1;
                                // label is set to 1 before the call, so a suspended lookup resumes
                                // into case 1.
                                obj_Coroutine = penInfo.get(deviceID, suspendStateMachine8);
                                if (obj_Coroutine == obj_CoroutineSUSPENDED) {
                                    return obj_CoroutineSUSPENDED;
                                }
                            } catch (Exception e) {
                                error = e;
                                break handled;
                            }
                            // If the lookup finished without suspending, control leaves the switch
                            // with obj_Coroutine holding the registered pen.
                            break;
                        }
                        case 1:
                            penSettings = (PenSettings) suspendStateMachine8.third;
                            penSettingsCallback = (PenSettingsCallback) suspendStateMachine8.first;
                            nfcPenReader = (NfcPenReader) suspendStateMachine8.second;
                            try {
                                // throwOnFailure rethrows a failed result so it reaches the shared
                                // error handling.
                                ResultKt.throwOnFailure(obj_Coroutine);
                            } catch (Exception e) {
                                error = e;
                                break handled;
                            }
                            break;
                        case 2: {
                            // After the save resumes, the session stored in first is returned
                            // unless the result carries a failure.
                            NovoPenSession2 obj_Coroutine4 = (NovoPenSession2) suspendStateMachine8.first;
                            penSettingsCallback = (PenSettingsCallback) suspendStateMachine8.second;
                            try {
                                ResultKt.throwOnFailure(obj_Coroutine);
                                return obj_Coroutine4;
                            } catch (Exception e) {
                                error = e;
                                break handled;
                            }
                        }
                        default: {
                            // Any other label is an illegal state and throws, with a message built
                            // by the codec loop.
                            short key = (short) (SeedRandom.nextInt() ^ -9563);
                            short offset = (short) (SeedRandom.nextInt() ^ -11190);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                FieldCodec codec = FieldCodec.of(c);
                                int code = codec.toCode(c);
                                codes[index] = codec.fromCode(key + index + code + offset);
                                index++;
                            }
                            throw new IllegalStateException(new String(codes, 0, index));
                        }
                    }
                    // A null registered pen ends with a null result, and no session is created.
                    try {
                        SyncableRegisteredPen syncableRegisteredPen = (SyncableRegisteredPen) obj_Coroutine;
                        if (syncableRegisteredPen == null) {
                            return null;
                        }
                        NovoPen pen = PenEventHelpers.createPen(penSettings);
                        PenState penState = syncableRegisteredPen.getState();
                        CoroutineScope scope = nfcPenReader.getScope();
                        SyncablePenInfo penInfo = nfcPenReader.getPenInfo();
                        PenKeyValueRepository repository = nfcPenReader.getRepository();
                        IEventManager eventManager = nfcPenReader.getEventManager();
                        IDeveloperLogger logger = nfcPenReader.getLogger();
                        // The session combines the reader's scope, info, repository, event manager
                        // and logger with a new pen built from the settings and the registered
                        // pen's state.
                        NovoPenSession2 novoPenSession = new NovoPenSession2(scope, penInfo, repository, eventManager, pen, penSettings, penState, logger);
                        ResponseCacheRepository cacheRepository = nfcPenReader.getCacheRepository();
                        suspendStateMachine8.second = penSettingsCallback;
                        suspendStateMachine8.first = novoPenSession;
                        // third is cleared so the settings are not held while the save is
                        // suspended.
                        suspendStateMachine8.third = null;
                        suspendStateMachine8.label = 2;
                        // If save suspends, case 2 later returns the session; otherwise it is
                        // returned here directly.
                        if (cacheRepository.save(novoPenSession, suspendStateMachine8) == obj_CoroutineSUSPENDED) {
                            return obj_CoroutineSUSPENDED;
                        }
                        return novoPenSession;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Every exception from the labeled block arrives here with error set. A message is
                // built from the session state name and the converted error, and null is returned.
                String sessionName = penSettingsCallback.getSessionState().name;
                ErrorResult errorResult = ErrorResultKt.fromThrowable(error);
                StringBuilder builder = new StringBuilder().append(StringDecoder2.decode("", (short) (PcgRandom.getSeedInt() ^ 0x40aa))).append(sessionName);
                short key = (short) (Analytics2.seed() ^ 0x3c90);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    FieldCodec codec = FieldCodec.of(c);
                    int code = codec.toCode(c);
                    // KeyTable masks cycle by position modulo the table length; with four entries,
                    // index 6 uses KEYS[2].
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    codes[index] = codec.fromCode(code - (mask ^ (key + index)));
                    index++;
                }
                builder.append(new String(codes, 0, index)).append(errorResult).toString();
                short key2 = (short) (SeedHolder.seedKey() ^ 0x3ab3);
                short step = (short) (SeedHolder.seedKey() ^ 0x3da3);
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    FieldCodec codec = FieldCodec.of(c);
                    int code = codec.toCode(c);
                    short mask = KeyTable.KEYS[index2 % KeyTable.KEYS.length];
                    // The shift is the table mask XOR (twice key2 plus index times step); with
                    // key2 3, step 2 and index 1, that is mask XOR 8.
                    codes2[index2] = codec.fromCode((mask ^ (key2 + key2 + index2 * step)) + code);
                    index2++;
                }
                new String(codes2, 0, index2);
                // A failure returns null just like a missing registered pen, so callers cannot
                // tell the two cases apart from the result.
                return null;
            }
            // Remainders that match no case return null without touching the arguments.
            default:
                return null;
        }
    }
}
