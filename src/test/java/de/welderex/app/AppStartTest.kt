/*
 * Starts the app through AppRunner, waits until the home list holds two spaces and the first
 * card's text is shown, then prints the screen. It then checks the navigation destination and
 * which bottom tabs are visible to a user who has not signed in.
 */
package de.welderex.app

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start (README): the launcher SplashActivity hands over to MainActivity, which shows
 * the home screen with the stand-in's spaces; the screen it shows is printed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun stop() = AppRunner.stop()

    @Test
    fun startShowsHomeWithTheSpaces() {
        val main = AppRunner.start()
        val spaces = main.findViewById<RecyclerView>(R.id.rc_spaces)
        // takeIf returns null for any count other than 2, so waitFor keeps going until exactly two
        // spaces have loaded.
        AppRunner.waitFor("the spaces") { spaces.adapter?.itemCount?.takeIf { it == 2 } }
        AppRunner.waitFor("the first space's card") { AppRunner.visibleTexts(main).takeIf { "Hafenbüro" in it } }
        println(AppRunner.screen(main))

        assertEquals("mainFragment", AppRunner.currentDestination(main))
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // Hidden menu items are left out, so a tab that is only shown to signed-in users would not
        // appear here.
        val shown = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
        assertEquals(listOf("Home", "Services", "Settings"), shown)
        assertTrue(AppRunner.visibleTexts(main).contains("Home"))
    }
}
