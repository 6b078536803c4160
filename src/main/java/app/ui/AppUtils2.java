/*
 * Static helpers. Most of them pass their arguments to dispatch with a fixed opcode, and
 * getCertificates and isAnnotationPresent do their work inline. dispatch picks a case from the
 * opcode's remainder against a value mixed from RandomSource.nextInt3(). Its cases run a Compose
 * restart group around the app theme, post a pair of logging tasks to LogSinks, wrap
 * DoubleCombiner values in small function objects, and return shared objects. The config case
 * caches what it builds in AppUtils4.result, so only the first call through it constructs a
 * SharedConfig.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import java.io.RandomAccessFile;
import java.lang.annotation.Annotation;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static utilities: certificates, logging, composable helpers.
 */
public class AppUtils2 {
    public static final void ThemedContent(Composer composer, int changed) {
        // changed holds the Compose change flags, and the theme case compares it with 0 to decide
        // whether composition can be skipped.
        dispatch(600055, composer, changed);
    }

    public static void logError(String tag, String message, Throwable error) {
        // The tag, message and throwable are wrapped into both a message task and a failure task.
        dispatch(808238, tag, message, error);
    }

    public static DoubleFunction scaledFunction(DoubleCombiner combiner, double factor) {
        // factor is autoboxed to Double here and unboxed again inside the case.
        return (DoubleFunction) dispatch(1004175, combiner, factor);
    }

    public static DoubleFunction combined(DoubleCombiner combiner, DoubleFunction first, DoubleFunction second) {
        return (DoubleFunction) dispatch(220432, combiner, first, second);
    }

    public static SharedConfig sharedConfig() {
        return (SharedConfig) dispatch(942947);
    }

    public static List getCertificates(String path) {
        // Raw list that receives certificates from both sources. It stays empty if neither source
        // yields any.
        List list = new ArrayList<>();
        int key = (~1139262786 & 0x21387aa2 | ~557349538 & 0x43e7c542) ^ 0x62df9a4e;
        int hash = HashConstants.getHash();
        // The first short is hash XOR key, by the (a | b) & (~a | ~b) identity. If
        // RandomAccessFile rejects the decoded mode string, it throws IllegalArgumentException,
        // which the general catch absorbs.
        String mode = FileModeDecoder.decode("", (short) ((hash | key) & (~hash | ~key)),
                (short) (HashConstants.getHash() ^ (0x4f4b5af9 ^ 0x4f4b4517)));
        // try-with-resources closes the file even when reading the certificate chains throws.
        try (RandomAccessFile file = new RandomAccessFile(path, mode)) {
            // Each element is one certificate chain, and the chains are flattened into the list in
            // order.
            for (X509Certificate[] certificates : (List<X509Certificate[]>) SignatureBlockReader.readCertificateChains(file)) {
                list.addAll(Arrays.asList(certificates));
            }
        } catch (SignatureNotFoundException e) {
            // no signature block; only the JAR certificates below are used
        } catch (Exception e) {
            // unreadable file; only the JAR certificates below are used
        }
        // This runs whether or not the try succeeded, so JAR certificates come after any
        // signature-block certificates. Exceptions from this reader are not caught here.
        list.addAll(JarCertificateReader.readCertificates(path));
        return list;
    }

    public static DoubleFunction scaledMapper(DoubleCombiner combiner, double factor) {
        return (DoubleFunction) dispatch(440863, combiner, factor);
    }

    public static HookHandler defaultHandler() {
        return (HookHandler) dispatch(649046);
    }

    /**
     * Returns true at the first annotation that is an instance of type. An empty array gives
     * false, and a null array throws NullPointerException at length.
     */
    public static boolean isAnnotationPresent(Annotation[] annotations, Class type) {
        int length = annotations.length;
        int i = 0;
        while (i < length) {
            if (type.isInstance(annotations[i])) {
                return true;
            }
            // The carry loop adds 1 to i. For example, 1 becomes 2.
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        return false;
    }

    // Selects the operation from the opcode modulo a runtime key.
    public static Object dispatch(int i, Object... o) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                Composer composer = (Composer) o[0];
                int intValue = ((Integer) o[1]).intValue();
                // 751147661 is the restart group key, and the same key is passed to
                // traceEventStart.
                Composer restartComposer = composer.startRestartGroup(751147661);
                // Content is skipped only when no flags changed and the composer reports that it
                // may skip. Otherwise the theme is composed.
                if (intValue == 0 && restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        int key = HashConstants.getHash();
                        ComposerKt.traceEventStart(751147661, intValue, -1,
                                AppUtils.composableName("", (short) ((key | 0x519d) & (~key | ~20893))));
                    }
                    ComposableSingletons61 singletons = ComposableSingletons61.INSTANCE;
                    // The theme receives null, false and false for its first three parameters and
                    // lambdaOne as content. 3072 is passed as the changed flags and 7 as the
                    // default bitmask, which marks those first three parameters as defaulted.
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons61.lambdaOne, restartComposer, 3072, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // endRestartGroup returns null when the group has nothing to restart. Otherwise
                // the scope gets a lambda that recomposes with the same flags.
                ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ThemedContentLambda15(intValue));
                }
                return null;
            }
            case 2: {
                String tag = (String) o[0];
                String stackTraceToString = (String) o[1];
                Throwable th = (Throwable) o[2];
                LogSinks.post(new LogMessageTask(tag, stackTraceToString, th), new LogFailureTask(tag, stackTraceToString, th));
                return null;
            }
            case 3:
                return new ScaledDoubleFunction((DoubleCombiner) o[0], ((Double) o[1]).doubleValue());
            case 4:
                return new CombinedDoubleFunction((DoubleCombiner) o[0], (DoubleFunction) o[1], (DoubleFunction) o[2]);
            case 5:
                // Only the first call builds the default SharedConfig and stores it in
                // AppUtils4.result. Later calls return the stored instance.
                if (AppUtils4.result == null) {
                    AppUtils4.result = new SharedConfig().withDefaults().build();
                }
                return AppUtils4.result;
            case 7:
                return new ScaledValueMapper((DoubleCombiner) o[0], ((Double) o[1]).doubleValue());
            case 8:
                return RxHooks.DEFAULT_HANDLER;
            default:
                return null;
        }
    }
}
