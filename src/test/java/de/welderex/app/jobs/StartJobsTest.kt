/*
 * Starts the app under Robolectric with no active network on the device and the backend refusing
 * connections. It then waits for a snackbar showing the localized no-network text, and checks that
 * the activity stays open on mainFragment with the bottom navigation visible.
 */
package de.welderex.app.jobs

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import de.welderex.app.AppRunner
import de.welderex.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A start that meets no network (and no server) shows the app's no-network snackbar on
 * the home screen instead of crashing.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @After
    fun stop() {
        // The test switched the backend off, so this turns it back on before stopping the app;
        // since it runs in @After, it also runs when the test fails.
        AppRunner.backend.online(true)
        AppRunner.stop()
    }

    @Test
    fun startWithoutNetworkShowsTheNoNetworkSnackbar() {
        // Both paths are cut. The shadowed ConnectivityManager reports no active network, and the
        // backend stops listening, so the app's network check and any request it still sends both
        // fail.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        AppRunner.backend.online(false)
        val main = AppRunner.start()

        val text = main.getString(R.string.error_general_no_network)
        // The snackbar appears asynchronously, so the view tree is searched repeatedly. A match
        // must be a shown SnackbarLayout that holds a TextView whose text equals the no-network
        // string exactly.
        AppRunner.waitFor("the no-network snackbar") {
            views(main.window.decorView).firstOrNull { bar ->
                bar is Snackbar.SnackbarLayout && bar.isShown && views(bar).any { it is TextView && it.text.toString() == text }
            }
        }
        assertFalse(main.isFinishing)
        assertEquals("mainFragment", AppRunner.currentDestination(main))
        assertEquals(View.VISIBLE, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility)
    }

    /**
     * Walks the tree depth-first, each view before its children in child order. The sequence is
     * lazy, so firstOrNull and any stop walking at the first match.
     */
    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }
}
