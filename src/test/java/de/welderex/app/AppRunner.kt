package de.welderex.app

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import androidx.navigation.fragment.NavHostFragment
import de.welderex.app.ui.pages.MainActivity
import de.welderex.app.ui.pages.SplashActivity
import de.welderex.backend.Backend
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import java.net.HttpURLConnection
import java.net.URI
import java.time.Duration

/**
 * Starts the app as Android would, with Robolectric as its host: the App from the manifest, the
 * launcher SplashActivity, and the MainActivity it hands over to, against the backend stand-in
 * on the port of BuildConfig.BACKEND_URL (the README's commands point it at localhost).
 */
object AppRunner {
    val backend: Backend by lazy {
        val url = URI(BuildConfig.BACKEND_URL)
        check(url.host == "localhost") {
            "the app is built for ${BuildConfig.BACKEND_URL}: build with -Dbackend.url=http://localhost:<port> (README)"
        }
        Backend.start(url.port)
    }

    /** Launches SplashActivity and follows it to MainActivity, which it returns once started. */
    fun start(): MainActivity {
        backend
        val splash = launch(SplashActivity::class.java)
        val next = waitFor("the splash to hand over") { shadowOf(splash).nextStartedActivity }
        return launch(MainActivity::class.java, next).also { shown = it }
    }

    /** Recreates the shown MainActivity as a rotation does, and returns the new one. */
    fun recreate(): MainActivity = (launched.last().recreate().get() as MainActivity).also { shown = it }

    /** Leaves the shown MainActivity for another app and comes back to it, as a user briefly does. */
    fun leaveAndReturn() {
        launched.last().pause().stop().restart().start().resume()
    }

    /**
     * Takes the connection away from the app or gives it back, as the device does: the stand-in refuses or
     * answers, and the network callbacks of [activity]'s ConnectivityManager hear of it.
     */
    fun network(activity: Activity, available: Boolean) {
        backend.online(available)
        val network = ShadowNetwork.newInstance(1)
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { if (available) it.onAvailable(network) else it.onLost(network) }
    }

    /**
     * A POST to the stand-in, as the server's other clients send it: [body] is JSON text or what Gson writes
     * as JSON. Gives the answer's JSON, an error's too.
     */
    fun post(path: String, body: Any, token: String? = null): JsonObject {
        val c = URI(backend.url() + path).toURL().openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write((body as? String ?: Gson().toJson(body)).toByteArray()) }
        val answer = if (c.responseCode < 400) c.inputStream else c.errorStream
        return Gson().fromJson(answer.readBytes().decodeToString(), JsonObject::class.java)
    }

    /** Creates, starts and resumes an activity of the app, which [stop] closes again. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { launched += it }.setup().get()

    private val launched = mutableListOf<ActivityController<*>>()

    /** The activity a timed-out wait describes. */
    private var shown: MainActivity? = null

    /**
     * Closes the app's screens as a user leaving it does, so that replies still under way find no screen to
     * lay out in the next test, and ends the app's Koin, which App.onCreate starts again for the next test.
     */
    fun stop() {
        try {
            // Android removes the windows an activity leaves open when it is destroyed; Robolectric does not.
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
            launched.reversed().forEach { it.close() }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            launched.clear()
            stopKoin()
        }
    }

    /**
     * Runs the main looper until [value] gives a result, for at most [seconds]: background work
     * (OkHttp, coroutines on Dispatchers.IO) posts its results to the main looper, and the
     * looper's clock moves on with each round, so that delayed work (the splash's second) runs.
     */
    fun <T : Any> waitFor(what: String, seconds: Int = 30, value: () -> T?): T {
        val end = System.nanoTime() + seconds * 1_000_000_000L
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; " + (shown?.let { screen(it) } ?: ""))
    }

    /**
     * Taps [view] as a user does: scrolled into sight, once nothing covers the touched point ([x] from its left
     * edge as laid out then, its centre unless given; a user waits for a progress layer to fade), a touch there,
     * dispatched through the window that shows it.
     */
    fun tap(view: View, x: () -> Float = { view.width / 2f }) {
        // Pending work (an earlier tap's click) runs, then a frame lays out what it showed; after the scroll, another.
        val frame = { shadowOf(Looper.getMainLooper()).run { idle(); idleFor(Duration.ofMillis(100)) } }
        frame()
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        frame()
        val (x, y) = waitFor("nothing to cover the tapped view") {
            IntArray(2).also { view.getLocationInWindow(it) }.let { Pair(it[0] + x(), it[1] + view.height / 2f) }
                .takeIf { (x, y) -> touched(view.rootView, x, y) === view }
        }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** The view that takes a touch at ([x], [y]) in the window: children first, the one drawn last first, then the clickable parent. */
    private fun touched(view: View, x: Float, y: Float): View? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (!view.isShown || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        val children = (view as? ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).map { g.getChildAt(it) } }.orEmpty()
        return children.firstNotNullOfOrNull { touched(it, x, y) } ?: view.takeIf { it.isClickable }
    }

    fun currentDestination(activity: FragmentActivity): String {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val id = host.navController.currentDestination!!.id
        return activity.resources.getResourceEntryName(id)
    }

    /** The texts of every shown TextView, in layout order. */
    fun visibleTexts(activity: Activity): List<String> =
        mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, into: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    fun screen(activity: FragmentActivity) =
        "destination: ${currentDestination(activity)}\n" + visibleTexts(activity).joinToString("\n") { "  $it" } +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.joinToString("") { d ->
                "\ndialog:" + mutableListOf<String>().also { collect(d.window!!.decorView, it) }.joinToString("") { "\n  $it" }
            }
}
