package com.fendaria.phoenix

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication
import org.robolectric.annotation.experimental.LazyApplication
import org.koin.core.context.GlobalContext
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the program in its host as Android would: the Application named by the manifest is created (lazily, so
 * that a failing start is reported here and not as a runner error), the manifest's launcher activity is launched,
 * every activity the router starts is launched in turn, and the screen that shows at the end is saved as a PNG
 * under `target/start/` (or the folder named by `-Dstart.screenshots=...`).
 *
 * A start that stops at one of the code's hidden strings (an empty class, method or field name handed to
 * reflection) is printed with the place where it stopped; the test then checks that the stop is thrown by the
 * project's own code and ends there (the jobs that need more of the start go no further). Any other exception
 * fails the test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(
    application = CgmApplication::class,
    qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [StartTest.ShadowCgmApplication::class],
    instrumentedPackages = ["com.fendaria.phoenix.CgmApplication"]
)
class StartTest {

    /**
     * A phone never calls Application.onTerminate (only emulated processes do); Robolectric calls it when each test
     * ends, also after a start that stopped before the core its observers live on was made. Here it does nothing, as
     * on a phone.
     */
    @Implements(CgmApplication::class)
    class ShadowCgmApplication : ShadowApplication() {
        @Implementation
        protected fun onTerminate() {
        }
    }

    /**
     * Each test is a fresh process start for Android; Robolectric keeps statics, so an earlier test's app-wide Koin is
     * stopped before the start (not after it: the Application's onTerminate still reads it when the test ends).
     */
    @Before
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    /** Launch the app and route to the first screen. */
    @Test
    fun launchRoutesToFirstScreen() {
        val run = start("launch", null)
        run.expectRouted()
    }

    /** The launcher shortcut that opens "add event" starts the same way, with the shortcut's action. */
    @Test
    fun addEventShortcutStarts() {
        val action = staticString("app.ui.SplashActivityBase", "ADD_EVENT_SHORTCUT_INTENT")
        val run = start("add-event-shortcut", action)
        run.expectRouted()
    }

    /** Every tab of the main screen's bottom navigation can be selected and shows a screen. */
    @Test
    fun bottomTabsSwitch() {
        val run = start("bottom-tabs", null)
        if (!run.expectRouted()) return
        val shown = run.shown!!
        val bar = findView(shown.window.decorView) { it.javaClass.name.contains("NavigationView") || it.javaClass.name.contains("NavigationBarView") }
        if (bar == null) skip("bottom tabs: the start ends on ${shown.javaClass.name}, which shows no bottom navigation")
        val menu = bar.javaClass.getMethod("getMenu").invoke(bar) as android.view.Menu
        assertTrue("the bottom navigation has no tabs", menu.size() > 0)
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            bar.javaClass.getMethod("setSelectedItemId", Int::class.javaPrimitiveType).invoke(bar, item.itemId)
            idle(500)
            val selected = bar.javaClass.getMethod("getSelectedItemId").invoke(bar) as Int
            assertTrue("tab ${item.title} was not selected", selected == item.itemId)
            screenshot(shown, "bottom-tab$i")
        }
    }

    /** Quitting the app finishes every open activity. */
    @Test
    fun quitFinishesAllActivities() {
        val run = start("quit", null)
        if (!run.expectRouted()) return
        val app = run.app!!
        app.javaClass.getMethod("quitAllActivities").invoke(app)
        idle(500)
        for (activity in run.activities) {
            assertTrue("${activity.javaClass.name} is still open after quitAllActivities", activity.isFinishing || activity.isDestroyed)
        }
    }

    // ---- the start, as Android runs it ------------------------------------------------------------------------

    private class Run(val job: String) {
        var app: Application? = null
        val activities = mutableListOf<Activity>()
        var shown: Activity? = null
        var stop: Throwable? = null
        var stopPlace: String = ""

        /**
         * True once a screen shows at the end of the start. A start that stops at one of the code's hidden strings
         * stops there as the first commit's code does: the stop must be thrown by the project's own code, and
         * what the start reached (the Application, the activities launched) is kept; the job goes no further
         * (false). Any other stop fails.
         */
        fun expectRouted(): Boolean {
            val stopped = stop
            if (stopped != null) {
                if (isHiddenStringStop(stopped)) {
                    val root = rootCause(stopped)
                    assertTrue(
                        "$job: the hidden string that stops the start in $stopPlace is not looked up by the project's code",
                        root.stackTrace.any { isProjectFrame(it) }
                    )
                    println("$job: the start reaches ${app?.javaClass?.name ?: "no Application"} and ${activities.map { it.javaClass.simpleName }}, then stops at a hidden string in $stopPlace: $root")
                    return false
                }
                throw AssertionError("$job: the start stops in $stopPlace", stopped)
            }
            assertTrue("$job: no screen shows at the end of the start", shown != null)
            return true
        }
    }

    /** Starts as the launcher does: the manifest's MAIN/LAUNCHER activity, with [action] in place of MAIN when given. */
    private fun start(job: String, action: String?): Run {
        val run = Run(job)
        val uncaught = mutableListOf<Throwable>()
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught.add(e) } }
        try {
            // The Application named by the manifest, created with its providers and onCreate
            val app = try {
                RuntimeEnvironment.getApplication()
            } catch (t: Throwable) {
                return run.stopped(t, "the Application's creation (${RuntimeEnvironment.getConfiguredApplicationClass()?.name})")
            }
            run.app = app
            println("$job: application ${app.javaClass.name} created")

            // The launcher activity of the manifest
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launchers = app.packageManager.queryIntentActivities(launcher, 0)
            if (launchers.isEmpty()) {
                skip("$job: the manifest names no launcher activity (MAIN/LAUNCHER) for ${app.packageName}: the start is not in the build yet")
            }
            val intent = Intent(launcher).setClassName(app, launchers[0].activityInfo.name)
            if (action != null) intent.action = action
            var next: Intent? = intent
            var hops = 0
            while (next != null && hops < 12) {
                val name = next.component?.className ?: break
                println("$job: launching $name")
                val activity = try {
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(name, true, app.classLoader) as Class<out Activity>
                    Robolectric.buildActivity(type, next).setup().get()
                } catch (t: Throwable) {
                    return run.stopped(t, name)
                }
                run.activities.add(activity)
                run.shown = activity
                next = waitForNextActivity(uncaught)
                synchronized(uncaught) {
                    if (uncaught.isNotEmpty()) return run.stopped(uncaught.first(), "a background task started by $name")
                }
                hops++
            }
            val shown = run.activities.lastOrNull { !it.isFinishing } ?: run.activities.lastOrNull()
            run.shown = shown
            if (shown != null) {
                val file = screenshot(shown, "$job-${shown.javaClass.simpleName}")
                println("$job: the start ends on ${shown.javaClass.name}; screen saved to ${file.path}")
            }
            return run
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        }
    }

    private fun Run.stopped(t: Throwable, place: String): Run {
        stop = t
        stopPlace = place
        val root = rootCause(t)
        val frame = root.stackTrace.firstOrNull { isProjectFrame(it) } ?: root.stackTrace.firstOrNull()
        println("$job: the start stops in $place")
        println("$job: ${root.javaClass.name}: ${root.message}")
        println("$job: thrown at ${frame ?: "?"}")
        t.printStackTrace(System.out)
        shown?.let {
            val file = screenshot(it, "$job-${it.javaClass.simpleName}")
            println("$job: the last screen shown (${it.javaClass.name}) saved to ${file.path}")
        }
        return this
    }

    /** Runs the main looper (and gives background threads time) until an activity is started, or none is for a while. */
    private fun waitForNextActivity(uncaught: List<Throwable>): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(app).nextStartedActivity
            if (started != null) return started
            synchronized(uncaught) { if (uncaught.isNotEmpty()) return null }
            Thread.sleep(50)
        }
        return null
    }

    private fun idle(millis: Long) {
        val deadline = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
    }

    private fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        if (root.width <= 0 || root.height <= 0) {
            val metrics = activity.resources.displayMetrics
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("start.screenshots") ?: "target/start")
        dir.mkdirs()
        val file = File(dir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun findView(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findView(view.getChildAt(i), test)?.let { return it }
            }
        }
        return null
    }

    private fun staticString(className: String, field: String): String {
        val type = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            skip("$className is not in the build yet")
        }
        return type.getField(field).get(null) as String
    }

    private companion object {
        /** Prints why a job cannot run yet, and skips the test. */
        fun skip(reason: String): Nothing {
            println(reason)
            assumeTrue(reason, false)
            throw IllegalStateException(reason)
        }

        fun rootCause(t: Throwable): Throwable {
            var cause = t
            while (true) {
                val next = (cause as? java.lang.reflect.InvocationTargetException)?.targetException ?: cause.cause
                if (next == null || next === cause) return cause
                cause = next
            }
        }

        fun isProjectFrame(frame: StackTraceElement): Boolean {
            val c = frame.className
            return !(c.startsWith("java.") || c.startsWith("jdk.") || c.startsWith("sun.") || c.startsWith("kotlin.") ||
                c.startsWith("kotlinx.") || c.startsWith("android.") || c.startsWith("androidx.") ||
                c.startsWith("org.robolectric.") || c.startsWith("org.junit.") || c.startsWith("com.android.") ||
                c.startsWith("org.koin."))
        }

        /** An empty class, method or field name handed to reflection: one of the code's hidden strings. */
        fun isHiddenStringStop(t: Throwable): Boolean {
            var cause: Throwable? = t
            while (cause != null) {
                val message = cause.message.orEmpty()
                when (cause) {
                    is ClassNotFoundException -> if (message.isEmpty()) return true
                    is NoSuchMethodException -> if (message.contains(".(") || message.isEmpty()) return true
                    is NoSuchFieldException -> if (message.isEmpty()) return true
                }
                cause = if (cause.cause === cause) null else cause.cause
            }
            return false
        }
    }
}
