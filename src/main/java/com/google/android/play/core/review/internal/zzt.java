/*
 * Manages a lazily bound connection to a remote service and the work that waits on it. zzm either
 * runs a request at once, queues it in zze while a bind is in progress, or starts a bind through a
 * connection object zzs. zzp and zzr track caller task sources in zzf under the lock zzg and count
 * active uses in zzl; zzp hands request work to a handler thread, and zzr hands over unbind work
 * once the count falls to zero. When the bound binder dies, the death recipient zzk fails the
 * queued requests and the tracked sources with a RemoteException built by zzs().
 */
package com.google.android.play.core.review.internal;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.ui.NoticeComposables;
import app.ui.PcgRandom;
import app.ui.BoundServiceConnection;
import app.ui.SeedProviderB;
import app.ui.SeedHolder;
import app.ui.MarkerAnnotation;
import app.ui.StringCursor;
import app.ui.HashConstants;
import app.ui.SeedRandom;
import app.ui.RandomSource;
import app.ui.ScreensKt;
import app.ui.ActivityDetailHandler;
import app.ui.SeededRandom2;
import app.ui.MersenneTwister;
import app.ui.FieldCodec;
import app.ui.StringDecoder3;
import app.ui.UomScreenKt;
import app.ui.StatusBannerUi;
import app.ui.ParcelUtils;
import app.ui.ScaffoldHelpers;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class zzt {
    /**
     * Handlers keyed by name, shared by every instance of this class; zzc() reads and fills it
     * only while holding the map's own monitor, so one name never gets two threads.
     */
    public static final Map zza = new HashMap();
    public final Context zzb;
    public final com.google.android.play.core.review.zze zzo;
    public zzi zzc;
    /**
     * Set while a bind is in progress so that later zzm calls queue their requests instead of
     * binding again; the failed-bind path and zzj clear it.
     */
    public boolean zzh;
    public final String zzd = "";
    public final Intent zzi;
    /**
     * Requests waiting for the connection; they are run or failed by the connection and
     * death-recipient paths and then cleared.
     */
    public final List zze = new ArrayList();
    @MarkerAnnotation
    @GuardedBy("")
    public final Set zzf = new HashSet();
    public final Object zzg = new Object();
    @MarkerAnnotation
    @GuardedBy("")
    public final AtomicInteger zzl = new AtomicInteger(0);
    /**
     * Runs when the bound binder dies. With a callback in zzj it only notifies that callback;
     * otherwise it fails and clears each queued request. In both cases it then fails every tracked
     * source through zzt().
     */
    public final IBinder.DeathRecipient zzk = () -> {
        this.zzc.zzd("");
        zzo callback = (zzo) this.zzj.get();
        if (callback != null) {
            this.zzc.zzd("");
            callback.zza();
        } else {
            this.zzc.zzd("", zzd);
            for (zzj request : (List<zzj>) zze) {
                request.zzc(zzs());
            }
            zze.clear();
        }
        zzt();
    };
    public final WeakReference zzj = new WeakReference(null);
    @Nullable
    public ServiceConnection zzm;
    @Nullable
    public IInterface zzn;

    /**
     * Only the context, logger, service intent and listener are kept from the arguments.
     */
    public zzt(Context context, zzi logger, String name, Intent serviceIntent,
               com.google.android.play.core.review.zze listener, zzo callback, byte[] extra) {
        this.zzb = context;
        this.zzc = logger;
        this.zzi = serviceIntent;
        this.zzo = listener;
    }

    /**
     * Each call builds a new exception whose message starts with zzd, so every failed source gets
     * its own instance.
     */
    private RemoteException zzs() {
        return new RemoteException(String.valueOf(this.zzd).concat(""));
    }

    /**
     * trySetException leaves a source that has already completed unchanged, so a death that races
     * with normal completion does not throw. Clearing the set inside the same lock means a source
     * is never failed twice.
     */
    private void zzt() {
        synchronized (this.zzg) {
            for (TaskCompletionSource source : (Set<TaskCompletionSource>) this.zzf) {
                source.trySetException(this.zzs());
            }
            this.zzf.clear();
        }
    }

    /**
     * The first call for a name starts a HandlerThread with priority 10 and keeps a Handler on its
     * looper. Later calls return that same Handler, so all work for one name runs in order on one
     * thread.
     */
    public final Handler zzc() {
        Map handlers = zzt.zza;
        synchronized (handlers) {
            if(!handlers.containsKey(this.zzd)) {
                HandlerThread thread = new HandlerThread(this.zzd, 10);
                thread.start();
                handlers.put(this.zzd, new Handler(thread.getLooper()));
            }
            return (Handler)handlers.get(this.zzd);
        }
    }

    @Nullable
    public final IInterface zze() {
        return this.zzn;
    }

    /**
     * Registers the source and its completion listener before any work is scheduled, so a binder
     * death at any later moment still reaches this source. It then counts the use and passes a zzm
     * task, built from the request, to the handler.
     */
    public final void zzp(zzj request, @Nullable TaskCompletionSource source) throws Throwable {
        synchronized (this.zzg) {
            this.zzf.add(source);
            source.getTask().addOnCompleteListener(new zzk(this, source));
        }
        synchronized (this.zzg) {
            // getAndIncrement returns the old value, so the first use (0 to 1) logs nothing and
            // only nested uses (for example 1 to 2) log.
            if (this.zzl.getAndIncrement() > 0) {
                // decode the obfuscated log message
                short messageKey = (short) (SeedHolder.seed() ^ 0x4500);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    FieldCodec codec = FieldCodec.forChar(ch);
                    messageCodes[messageLength] = codec.fromCode(codec.toCode(ch) + (messageKey ^ messageLength));
                    messageLength++;
                }
                this.zzc.zza(new String(messageCodes, 0, messageLength));
            }
        }
        zzm task = new zzm(this, request.zza, request);
        Handler handler = this.zzc();
        Class<?> handlerClass = Class.forName(ScaffoldHelpers.decode("", (short) (SeedProviderB.seed() ^ 0x19a1)));
        Class<?> runnableClass = Class.forName(StringDecoder3.decode("", (short) (SeedRandom.seed() ^ ~0x848)));
        // decode the obfuscated method name
        short nameKey = (short) (RandomSource.seed() ^ 0x695e);
        int[] nameCodes = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            FieldCodec codec = FieldCodec.forChar(ch);
            nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey ^ nameLength));
            nameLength++;
        }
        // Looks up a public method on the decoded handler class by the decoded name, taking one
        // argument of the decoded class, and invokes it on the shared Handler with the task.
        Method method = handlerClass.getMethod(new String(nameCodes, 0, nameLength), new Class[] {runnableClass});
        Object[]  param = new Object[] {task};
        try {
            method.setAccessible(true);
            method.invoke(handler, param);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the exception that the invoked method
            // itself threw.
            throw e.getCause();
        }
    }

    /**
     * Only stops tracking the source; the completed task argument is not read.
     */
    public final void zzq(TaskCompletionSource source, Task task) {
        synchronized (this.zzg) {
            this.zzf.remove(source);
        }
    }

    /**
     * Stops tracking the source, then releases one use. The unbind task zzn is handed to the
     * handler only when no use remains.
     */
    public final void zzr(TaskCompletionSource source) {
        synchronized (this.zzg) {
            this.zzf.remove(source);
        }
        synchronized (this.zzg) {
            // Short-circuit cases: count 2 becomes 1, so it logs and returns; count 1 becomes 0
            // and falls through to unbind; count 0 is not decremented and also falls through.
            if (this.zzl.get() > 0 && this.zzl.decrementAndGet() > 0) {
                int messageSeed = RandomSource.seed();
                int messageOffsetSeed = RandomSource.seed();
                this.zzc.zzd(ActivityDetailHandler.decode("",
                        (short) (messageSeed ^ 0x5555), (short) (messageOffsetSeed ^ 0x7d85)));
                return;
            }
        }
        zzn unbindTask = new zzn(this);
        try {
            Handler handler = this.zzc();
            Class<?> handlerClass = Class.forName(NoticeComposables
                    .decode("", (short) (SeedProviderB.seed() ^ 0x369f)));
            // decode the obfuscated parameter class name
            short classKey = (short) (SeedRandom.seed() ^ 0xfffff73b);
            short classOffset = (short) (SeedRandom.seed() ^ 0xffffb863);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                FieldCodec codec = FieldCodec.forChar(ch);
                classCodes[classLength] = codec.fromCode(classKey + classLength + codec.toCode(ch) + classOffset);
                classLength++;
            }
            Class<?> runnableClass = Class.forName(new String(classCodes, 0, classLength));
            // decode the obfuscated method name
            short nameKey = (short) (RandomSource.seed() ^ 0x7050);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                FieldCodec codec = FieldCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The mask cycles through ParcelUtils.table by index, wrapping with the modulo
                // once the index passes the table's length.
                short mask = ParcelUtils.table[nameLength % ParcelUtils.table.length];
                nameCodes[nameLength] = codec.fromCode(((nameKey + nameKey + nameLength) ^ mask) + code);
                nameLength++;
            }
            Method method = handlerClass.getMethod(new String(nameCodes, 0, nameLength), new Class[]{runnableClass});
            Object[] param = new Object[]{unbindTask};
            try {
                method.setAccessible(true);
                method.invoke(handler, param);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable e) {
            // Passes checked exceptions from the reflective calls out unchanged, without wrapping
            // them, even though this method declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Static accessors like this one let helper classes such as zzk, zzm, zzn and zzs reach
     * private state without a reference to the fields.
     */
    public static Context zza(zzt client) {
        return client.zzb;
    }

    public static ServiceConnection zzb(zzt client) {
        return client.zzm;
    }

    public static IInterface zzd(zzt client) {
        return client.zzn;
    }

    public static zzi zzf(zzt client) {
        return client.zzc;
    }

    public static List zzg(zzt client) {
        return client.zze;
    }

    /**
     * Clears the stored connection; the argument is not used.
     */
    public static void zzi(zzt client, ServiceConnection connection) {
        client.zzm = null;
    }

    /**
     * Clears the binding flag; the argument is not used.
     */
    public static void zzj(zzt client, boolean value) {
        client.zzh = false;
    }

    public static void zzk(zzt client, IInterface service) {
        client.zzn = service;
    }

    public static void zzl(zzt client) {
        client.zzt();
    }

    /**
     * Three cases: with no interface and no bind in progress it queues the request and starts a
     * bind; while a bind is in progress it only queues; once an interface is held it runs the
     * request on the calling thread.
     */
    public static void zzm(zzt client, zzj request) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        if (client.zzn == null && !client.zzh) {
            // decode the obfuscated log message
            short messageKey = (short) (SeedProviderB.seed() ^ 0x461a);
            int[] messageCodes = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                FieldCodec codec = FieldCodec.forChar(ch);
                messageCodes[messageLength] = codec.fromCode(codec.toCode(ch) - (messageKey + messageLength));
                messageLength++;
            }
            client.zzc.zzd(new String(messageCodes, 0, messageLength));
            client.zze.add(request);
            zzs connection = new zzs(client, null);
            client.zzm = connection;
            // The flag is set before the bind call, so a re-entrant zzm during that call takes the
            // queue-only branch.
            client.zzh = true;
            try {
                Class<?> contextClass = Class.forName(StatusBannerUi.decode("",
                        (short) (MersenneTwister.seed() ^ 0x2452), (short) (MersenneTwister.seed() ^ 0x6110)));
                // decode the obfuscated intent class name
                short intentKey = (short) (PcgRandom.seed() ^ 0x2aa1);
                short intentOffset = (short) (PcgRandom.seed() ^ 0x6d68);
                int[] intentCodes = new int["".length()];
                StringCursor intentCursor = new StringCursor("");
                int intentLength = 0;
                while (intentCursor.hasNext()) {
                    int ch = intentCursor.next();
                    FieldCodec codec = FieldCodec.forChar(ch);
                    intentCodes[intentLength] = codec.fromCode(codec.toCode(ch) - (intentKey + intentLength) + intentOffset);
                    intentLength++;
                }
                Class<?> intentClass = Class.forName(new String(intentCodes, 0, intentLength));
                int connectionSeed = SeededRandom2.seed();
                Class<?> connectionClass = Class.forName(ScreensKt.decode("",
                        (short) (connectionSeed ^ 0xd85), (short) (SeededRandom2.seed() ^ 0x5b1d)));
                // Resolves a method on the decoded context class that takes the intent, the
                // connection and an int flag; it is invoked with zzi, the new connection and 1.
                Method method = contextClass.getMethod(BoundServiceConnection
                                .decode("", (short) (HashConstants.seed() ^ 0x3955)),
                        new Class[]{intentClass, connectionClass, int.class});
                try {
                    method.setAccessible(true);
                    // The Boolean result is unboxed; false means the bind was not started, so no
                    // connection callback will come to drain the queue.
                    if (!(Boolean) method.invoke(client.zzb, new Object[]{client.zzi, connection, 1})) {
                        // decode the obfuscated failure message
                        short failureKey = (short) (HashConstants.seed() ^ 0x4ee2);
                        int[] failureCodes = new int["".length()];
                        StringCursor failureCursor = new StringCursor("");
                        int failureLength = 0;
                        while (failureCursor.hasNext()) {
                            int ch = failureCursor.next();
                            FieldCodec codec = FieldCodec.forChar(ch);
                            failureCodes[failureLength] = codec.fromCode(
                                    codec.toCode(ch) - (failureKey + failureKey + failureKey + failureLength));
                            failureLength++;
                        }
                        client.zzc.zzd(new String(failureCodes, 0, failureLength));
                        // Clears the binding flag so the next zzm call tries again instead of
                        // queueing forever, and fails each queued request with zzu.
                        client.zzh = false;
                        for (zzj pending : (List<zzj>) client.zze) {
                            pending.zzc(new zzu());
                        }
                        client.zze.clear();
                        return;
                    }
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        } else if (client.zzh) {
            client.zzc.zzd(UomScreenKt.decode("",
                    (short) (SeedRandom.seed() ^ 0xffffa0b1), (short) (SeedRandom.seed() ^ 0xffffd414)));
            client.zze.add(request);
        } else {
            // An interface is already held, so the request does not wait on the handler thread or
            // in the queue.
            request.run();
        }
    }

    /**
     * Expects zzn to hold an interface. linkToDeath throws RemoteException when the binder is
     * already dead; that case is logged and not rethrown.
     */
    public static void zzn(zzt client) {
        client.zzc.zzd("");
        try {
            client.zzn.asBinder().linkToDeath(client.zzk, 0);
        } catch(RemoteException e) {
            client.zzc.zzc(e, "");
        }
    }

    /**
     * Flag 0 matches the registration in zzn; like zzn, it expects an interface to be held.
     */
    public static void zzo(zzt client) {
        client.zzc.zzd("");
        client.zzn.asBinder().unlinkToDeath(client.zzk, 0);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
