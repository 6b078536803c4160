package com.fendaria.phoenix.receiver

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import com.fendaria.phoenix.system.SoundUtil
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager
import guard.BadgeRenderer
import guard.CharCodec
import guard.KeyTable2
import app.ui.LazyInjector
import app.ui.PcgRandom
import app.ui.RandomSource
import app.ui.SeedHolder
import guard.SeedProvider5
import app.ui.SeedProviderB
import app.ui.SeedRandom
import guard.SeedSource
import app.ui.StringCursor
import guard.StringDecoder11
import guard.StringDecoder12
import guard.StringDecoder15
import guard.StringDecoder16
import guard.StringDecoder17
import guard.StringDecoder18
import guard.StringDecoder9
import guard.StringDecoderC
import app.TouchMonitor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

@BadgeRenderer
public class NotificationReceiverActivity : Activity() {
    @JvmField
    val soundUtil: Lazy<SoundUtil> = LazyInjector.injectLazy(SoundUtil::class.java)
    @JvmField
    val notificationRestrictionManager: Lazy<INotificationRestrictionManager> = LazyInjector.injectLazy(INotificationRestrictionManager::class.java)

    public override fun onCreate(bundle: Bundle?) {
        this.moveTaskToBack(true)

        val serviceSeed = RandomSource.nextInt3()
        val serviceName = StringDecoder9.decode("", ((serviceSeed or 0x59f8) and (serviceSeed.inv() or 23032.inv())).toShort(), (RandomSource.nextInt3() xor 0x3ecf).toShort())
        val serviceOwner = Class.forName(run {
            val seed = SeedHolder.seedKey()
            val shift = (15671.inv() and seed or (seed.inv() and 0x3d37)).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val codec = CharCodec.of(point)
                codes[length] = codec.fromCode((shift.toInt() xor length) + codec.toCode(point))
                length++
            }
            String(codes, 0, length)
        })
        val paramSeed = SeedProviderB.seed()
        val paramType = Class.forName(StringDecoder16.decode("", ((paramSeed or 0x713a) and (paramSeed.inv() or 28986.inv())).toShort()))
        val serviceMethodName = run {
            val shift = (SeedRandom.nextInt() xor -0x6ebf).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val codec = CharCodec.of(point)
                codes[length] = codec.fromCode(shift + length + codec.toCode(point))
                length++
            }
            String(codes, 0, length)
        }
        val serviceGetter = serviceOwner.getMethod(serviceMethodName, paramType)
        val service = try {
            serviceGetter.isAccessible = true
            serviceGetter.invoke(this, serviceName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val manager = service as NotificationManager
        val launchIntent = intent
        val idKey = run {
            val offset = (SeedHolder.seedKey() xor 0x4712).toShort()
            val seed = SeedHolder.seedKey()
            val shift = (27733.inv() and seed or (seed.inv() and 0x6c55)).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val codec = CharCodec.of(point)
                codes[length] = codec.fromCode(codec.toCode(point) - (offset + length) - shift)
                length++
            }
            String(codes, 0, length)
        }
        manager.cancel(launchIntent.getIntExtra(idKey, 0))

        soundUtil.value.stopSound()

        notificationRestrictionManager.value.resetLanguageTimer(true)

        super.onCreate(bundle)
        finish()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(TouchMonitor::class.java) {
            val firstOwnerName = run {
                val mask = 0x55db72c3 xor 0x42543de2
                val stepMask = ((0x77f6eb98 or 0x582e4b9c) and (2012670872.inv() or 1479429020.inv())) xor 0x2fd8a9d0
                val offset = (PcgRandom.getSeedInt() xor ((mask or 0x178f3dc7) and (mask.inv() or 395263431.inv()))).toShort()
                val seed = PcgRandom.getSeedInt()
                val step = (stepMask.inv() and seed or (seed.inv() and stepMask)).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val codec = CharCodec.of(point)
                    codes[length] = codec.fromCode(codec.toCode(point) - (length * step xor offset.toInt()))
                    length++
                }
                String(codes, 0, length)
            }
            val firstFieldName = run {
                val key = (0x35e4eb6f or 0x42875b1a) and (904194927.inv() or 1116166938.inv())
                val mask = (2003016347.inv() and key) or (key.inv() and 0x77639a9b)
                val seed = SeedProvider5.nextInt()
                val shift = ((seed or mask) and (seed.inv() or mask.inv())).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val codec = CharCodec.of(point)
                    codes[length] = codec.fromCode((length xor shift.toInt()) + codec.toCode(point))
                    length++
                }
                String(codes, 0, length)
            }
            var firstFlag: Any? = null
            try {
                val owner = Class.forName(firstOwnerName)
                val field = if (0 != 0) owner.getField(firstFieldName) else owner.getDeclaredField(firstFieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondOwnerName = run {
                    val key = (342201825.inv() and 0x5209070) or (86020208.inv() and 0x146595e1)
                    val mask = (289763669.inv() and key) or (key.inv() and 0x11457155)
                    val seed = RandomSource.nextInt3()
                    val shift = (mask.inv() and seed or (seed.inv() and mask)).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val codec = CharCodec.of(point)
                        codes[length] = codec.fromCode(shift + shift + shift + length + codec.toCode(point))
                        length++
                    }
                    String(codes, 0, length)
                }
                val secondFieldName = run {
                    val shift = (SeedSource.value() xor ((235038295.inv() and 0xe0275a8) or (235042216.inv() and 0xe026657))).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val codec = CharCodec.of(point)
                        codes[length] = codec.fromCode(shift + length + codec.toCode(point))
                        length++
                    }
                    String(codes, 0, length)
                }
                var secondFlag: Any? = null
                try {
                    val owner = Class.forName(secondOwnerName)
                    val field = if (0 != 0) owner.getField(secondFieldName) else owner.getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val cacheOwnerName = run {
                        val shift = (SeedRandom.nextInt() xor (((-1412391370).inv() and 0x542f12a6) or (1412371110.inv() and 0xabd09e36.toInt()))).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            codes[length] = codec.fromCode(codec.toCode(point) - (length xor shift.toInt()))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val firstKey = (0x7942e4f1 or 0x7942df7d) and (2034427121.inv() or 2034425725.inv())
                    val secondKey = ((1029174446.inv() and 0x7b446afe) or (2068081406.inv() and 0x3d57f4ae)) xor 0x4613d510
                    val firstSeed = PcgRandom.getSeedInt()
                    val secondSeed = PcgRandom.getSeedInt()
                    val cacheFieldName = StringDecoder11.decode("", (firstSeed xor firstKey).toShort(), (secondKey xor secondSeed).toShort())
                    var cachedManager: Any? = null
                    try {
                        val owner = Class.forName(cacheOwnerName)
                        val field = if (0 != 0) owner.getField(cacheFieldName) else owner.getDeclaredField(cacheFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // No window manager cached yet: look one up through the context and store it
                    if (cachedManager as WindowManager? == null) {
                        val contextOwner = Class.forName(run {
                            val key = (2144000596.inv() and 0x23e9d769) or (602527593.inv() and 0x7fcada54)
                            val mask = (key or 0x5c23390b) and (key.inv() or 1545812235.inv())
                            val seed = SeedHolder.seedKey()
                            val shift = (seed xor mask).toShort()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[length] = codec.fromCode(shift + shift + length + codec.toCode(point))
                                length++
                            }
                            String(codes, 0, length)
                        })
                        val contextGetterName = run {
                            val key = (0x21e16893 or 0x4430a4c8) and (568420499.inv() or 1144038600.inv())
                            val offsetMask = (key or 0x65d1d94a) and (key.inv() or 1708251466.inv())
                            val shiftMask = (0x1bd5ba17 or 0x1bd5cab5) and (466991639.inv() or 466995893.inv())
                            val offsetSeed = RandomSource.nextInt3()
                            val offset = (offsetMask xor offsetSeed).toShort()
                            val shiftSeed = RandomSource.nextInt3()
                            val shift = (shiftMask xor shiftSeed).toShort()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[length] = codec.fromCode(offset + length + codec.toCode(point) + shift)
                                length++
                            }
                            String(codes, 0, length)
                        }
                        val contextGetter = contextOwner.getDeclaredMethod(contextGetterName)
                        val contextResult = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val windowServiceName = run {
                                val shift = (SeedProvider5.nextInt() xor ((1812721931.inv() and 0x6c0be9d2) or (1812720082.inv() and 0x6c0bf10b))).toShort()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var length = 0
                                while (cursor.hasNext()) {
                                    val point = cursor.next()
                                    val codec = CharCodec.of(point)
                                    val mix = KeyTable2.keys[length % KeyTable2.keys.size].toInt() xor (shift + shift + length)
                                    codes[length] = codec.fromCode(mix + codec.toCode(point))
                                    length++
                                }
                                String(codes, 0, length)
                            }
                            val serviceOwner = Class.forName(run {
                                val key = (0x4ff0422d or 0x780a32bd) and (1341145645.inv() or 2013934269.inv())
                                val mask = (939158670.inv() and key) or (key.inv() and 0x37fa6c8e)
                                val seed = SeedProvider5.nextInt()
                                val shift = (mask xor seed).toShort()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var length = 0
                                while (cursor.hasNext()) {
                                    val point = cursor.next()
                                    val codec = CharCodec.of(point)
                                    val mix = KeyTable2.keys[length % KeyTable2.keys.size].toInt() xor (shift + length)
                                    codes[length] = codec.fromCode(codec.toCode(point) - mix)
                                    length++
                                }
                                String(codes, 0, length)
                            })
                            val paramKey = (145950290.inv() and 0xcb79ab4) or (213359284.inv() and 0x8b30652)
                            val paramOffsetMask = (67406348.inv() and paramKey) or (paramKey.inv() and 0x4048a0c)
                            val paramShiftMask = (1616759829.inv() and 0x605d8d12) or (1616743698.inv() and 0x605dcc15)
                            val paramOffsetSeed = SeedHolder.seedKey()
                            val paramShiftSeed = SeedHolder.seedKey()
                            val paramType = Class.forName(StringDecoder12.decode("", (paramOffsetMask xor paramOffsetSeed).toShort(), (paramShiftMask xor paramShiftSeed).toShort()))
                            val methodKey = (0x2b09bad0 or 0x49a305f1) and (722057936.inv() or 1235420657.inv())
                            val methodOffsetMask = ((-1655348630).inv() and methodKey) or (methodKey.inv() and 0x9d55626a.toInt())
                            val methodShiftMask = ((-1568726972).inv() and 0x5d80dba2) or (1568725922.inv() and 0xa27f2044.toInt())
                            val methodOffsetSeed = SeedRandom.nextInt()
                            val methodShiftSeed = SeedRandom.nextInt()
                            val serviceGetter = serviceOwner.getMethod(StringDecoder15.decode("", (methodOffsetMask xor methodOffsetSeed).toShort(), (methodShiftSeed xor methodShiftMask).toShort()), paramType)
                            val service = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, windowServiceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = service as WindowManager?
                            val storeOwnerName = run {
                                val shift = (RandomSource.nextInt3() xor (0x7fd0ff0a xor 0x7fd0edfb)).toShort()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var length = 0
                                while (cursor.hasNext()) {
                                    val point = cursor.next()
                                    val codec = CharCodec.of(point)
                                    codes[length] = codec.fromCode(codec.toCode(point) - (shift + length))
                                    length++
                                }
                                String(codes, 0, length)
                            }
                            val storeKey = 0x116dc7ea xor 0x116d9636
                            val storeOffset = (SeedProviderB.seed() xor (0x59b6ad56 xor 0x59b6ff7e)).toShort()
                            val storeSeed = SeedProviderB.seed()
                            val storeFieldName = StringDecoderC.decode("", storeOffset, (storeSeed xor storeKey).toShort())
                            try {
                                val owner = Class.forName(storeOwnerName)
                                val field = if (0 != 0) owner.getField(storeFieldName) else owner.getDeclaredField(storeFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val readOwnerKey = (874054107.inv() and 0x341968eb) or (874080491.inv() and 0x341901db)
                    val readOwnerShift = (0x204f82d3 or 0x204fbbb3) and (542081747.inv() or 542096307.inv())
                    val readOwnerName = StringDecoder17.decode("", (SeedHolder.seedKey() xor readOwnerKey).toShort(), (SeedHolder.seedKey() xor readOwnerShift).toShort())
                    val readFieldName = run {
                        val offsetMask = ((1570214635.inv() and 0x6b3dc5a3) or (1799210403.inv() and 0x5d9792eb)) xor 0x36aa4d7e
                        val shiftKey = 0x238dfda2 xor 0x14a37ce0
                        val seed = RandomSource.nextInt3()
                        val offset = (seed xor offsetMask).toShort()
                        val shift = (RandomSource.nextInt3() xor ((shiftKey or 0x372ef4d8) and (shiftKey.inv() or 925824216.inv()))).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            codes[length] = codec.fromCode(offset + length + codec.toCode(point) - shift)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    var storedManager: Any? = null
                    try {
                        val owner = Class.forName(readOwnerName)
                        val field = if (0 != 0) owner.getField(readFieldName) else owner.getDeclaredField(readFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (storedManager as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        val metricsOwnerName = run {
                            val shift = (SeedHolder.seedKey() xor ((0x4bd6234f or 0x4bd6566c) and (1272324943.inv() or 1272338028.inv()))).toShort()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val codec = CharCodec.of(point)
                                codes[length] = codec.fromCode(codec.toCode(point) - (shift + shift + length))
                                length++
                            }
                            String(codes, 0, length)
                        }
                        val metricsFieldName = StringDecoder18.decode("", (SeedRandom.nextInt() xor (((0x3acd0e7b or 0x4f0f2b3c) and (986517115.inv() or 1326394172.inv())) xor 0x8a3da552.toInt())).toShort())
                        var metricsManager: Any? = null
                        try {
                            val owner = Class.forName(metricsOwnerName)
                            val field = if (0 != 0) owner.getField(metricsFieldName) else owner.getDeclaredField(metricsFieldName)
                            field.isAccessible = true
                            metricsManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val marginKey = (0x4f9180cc or 0x6d72f9b7) and (1334935756.inv() or 1836251575.inv())
                        val margin = (marginKey or 0x22e37930) and (marginKey.inv() or 585333040.inv())
                        // Only touches away from the screen edges are forwarded
                        if (x > margin && x < metrics.widthPixels - margin && (y > margin && y < metrics.heightPixels - margin)) {
                            TouchMonitor.record(event)
                            TouchMonitor.process(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
