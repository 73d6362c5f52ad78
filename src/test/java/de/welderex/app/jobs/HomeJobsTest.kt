/*
 * Runs the home screen journeys of the real app through AppRunner: the order of the workspace list
 * with and without a location, promotion cards that open a link or a package, the workspace
 * overview, and the location details page. Tests act on views directly and poll with
 * AppRunner.waitFor, using the current navigation destination's name to know which screen is
 * shown. Helpers find views by their text by walking the view tree, and reach the top screen
 * fragment through the NavHostFragment's child fragment manager. Terms acceptance appears as a
 * bottom sheet dialog; termsSheet waits for it and closeTermsSheet closes it without accepting.
 */
package de.welderex.app.jobs

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.welderex.app.AppRunner
import de.welderex.app.R
import de.welderex.app.ui.common.GlideImageView
import de.welderex.app.ui.pages.MainActivity
import de.welderex.app.ui.pages.home.WorkspacesAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home, a promotion, the workspace overview and the location details. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @After
    fun stop() = AppRunner.stop()

    @Test
    fun homeSortsTheSpacesByNameUntilTheLocationIsKnown() {
        val main = AppRunner.start()
        // Both spaces must be loaded before the permission answer, so the order checked below
        // comes from the answer and not from a partial list.
        AppRunner.waitFor("the spaces") { names(main)?.takeIf { it.size == 2 } }
        // The user denies the location prompt: plain label, the badge, the spaces by name.
        val prompt = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), prompt.requestedPermissions.toList())
        main.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The card helper scrolls each item into view, so the badge is found even on a card below
        // the fold.
        AppRunner.waitFor("the badge") { texts(card(main, R.id.rc_spaces, "Hafenbüro")).takeIf { "No location permission" in it } }
        assertTrue(AppRunner.visibleTexts(main).containsAll(listOf("Hello", "Guest", "Workspaces", "First day free")))
        // Without a location the spaces are ordered by name.
        assertEquals(listOf("Hafenbüro", "Werkhalle Mitte"), names(main))

        // Allowed later in the system settings: back on home the label changes and, with a fix
        // from the fused location client (LocationUtils' callback), the nearest space comes first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tab(main, R.id.settingsFragment)
        // Leaving home and coming back makes home set itself up again, so it sees the granted
        // permission.
        tab(main, R.id.mainFragment)
        AppRunner.waitFor("the label") { AppRunner.visibleTexts(main).takeIf { "Workspaces near you" in it } }
        // Reflection reads the callback that home's fragment holds, so a fix can be fed to it
        // directly without a location provider.
        val callback = screenFragment(main).javaClass.getDeclaredField("weakLocationCallback")
            .apply { isAccessible = true }.get(screenFragment(main)) as LocationCallback
        // The fix lies 0.0091° of latitude south of the space whose maps link is
        // geo:52.5291,13.401, which is about 1.0 km and is shown as "1km".
        callback.onLocationResult(LocationResult.create(listOf(Location("fused").apply { latitude = 52.52; longitude = 13.40 })))
        AppRunner.waitFor("the distance order") { names(main).takeIf { it == listOf("Werkhalle Mitte", "Hafenbüro") } }
        AppRunner.waitFor("the distance") { texts(card(main, R.id.rc_spaces, "Werkhalle Mitte")).takeIf { "1km" in it } }
    }

    @Test
    fun promotionOpensItsLinkOrThePackageOnceSignedInWithTermsVersion3() {
        val main = AppRunner.start()
        card(main, R.id.rc_promotions, "First day free").findViewById<View>(R.id.item_container).performClick()
        // A promotion with a link hands it to the system as a VIEW intent instead of navigating
        // inside the app.
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The link is the backend's base URL plus the page path, so it follows whichever URL the
        // backend runs on.
        assertEquals(AppRunner.backend.url() + "/pages/promo-welcome-en.html", link.dataString)

        // A package while signed out leads to the sign-in; this account accepted terms version 2.
        card(main, R.id.rc_promotions, "10 hours").findViewById<View>(R.id.item_container).performClick()
        signIn(main, "paula@home.example", "Paula-secret1")
        closeTermsSheet(main) // shown at sign-in: the current terms are new to her
        AppRunner.waitFor("the greeting") { AppRunner.visibleTexts(main).takeIf { "Paula" in it } }
        // Signed in now, the same card first asks for terms version 3, because closing the sheet
        // at sign-in did not accept them.
        card(main, R.id.rc_promotions, "10 hours").findViewById<View>(R.id.item_container).performClick()
        val sheet = termsSheet(main)
        // findText throws while the sheet's content is not built yet; runCatching turns that into
        // null so waitFor keeps polling.
        click(AppRunner.waitFor("the new terms") { runCatching { findText(sheet.requireDialog().window!!.decorView, "Accept version 3") }.getOrNull() })
        AppRunner.waitFor("the sheet to close") { AppRunner.currentDestination(main).takeIf { it == "mainFragment" } }
        // Only after version 3 is accepted does the third click reach the package detail.
        card(main, R.id.rc_promotions, "10 hours").findViewById<View>(R.id.item_container).performClick()
        AppRunner.waitFor("the package detail") { AppRunner.currentDestination(main).takeIf { it == "flexibleTimePackagesDetailFragment" } }
        AppRunner.waitFor("the package") { AppRunner.visibleTexts(main).takeIf { it.containsAll(listOf("600 minutes (10 hours)", "Valid for 90 days")) } }
    }

    @Test
    fun workspaceOverviewOpensMapsMinuteSeatAndAsksOldTermsBeforeMeetingRooms() {
        val main = AppRunner.start()
        tab(main, R.id.servicesFragment) // signed out: sign in first
        // This account accepted terms version 1, as the check before the meeting rooms below
        // relies on.
        signIn(main, "corporate@company.example", "corporate-secret")
        closeTermsSheet(main)
        tab(main, R.id.mainFragment)
        openOverview(main)
        assertTrue(AppRunner.visibleTexts(main).containsAll(listOf("Werkhalle GmbH", "Werkhalle Mitte", "Open in maps")))
        val header = main.findViewById<GlideImageView>(R.id.iv_workspace_overview_background)
        // Glide shows the stand-in's image (faded in over the placeholder unless cached).
        AppRunner.waitFor("the header image") {
            // Glide may set a TransitionDrawable that fades from the placeholder (layer 0) to the
            // image (layer 1). Layer 1 is taken when present, else the drawable itself, and only a
            // BitmapDrawable counts as loaded.
            header.imageView.drawable.let { (it as? TransitionDrawable)?.getDrawable(1) ?: it } as? BitmapDrawable
        }

        main.findViewById<View>(R.id.btn_workspace_overview_maps).performClick()
        // The maps button opens a geo URI built from the space's latitude and longitude.
        assertEquals("geo:52.5291,13.401", shadowOf(main).nextStartedActivity.dataString)
        // Terms version 1 accepted: the meeting rooms ask for the new terms first.
        click(findText(main.findViewById(R.id.minute_meeting_button_view), "Meeting rooms"))
        closeTermsSheet(main)
        // Closing the sheet without accepting keeps the user on the overview and does not open the
        // meeting rooms.
        assertEquals("workspaceOverviewFragment", AppRunner.currentDestination(main))
        click(findText(main.findViewById(R.id.minute_meeting_button_view), "Desk by the minute"))
        // The minute seat opens, on a first visit with its tutorial on top.
        AppRunner.waitFor("the tutorial") { AppRunner.currentDestination(main).takeIf { it == "tutorialFragment" } }
        // The tutorial sits on top of the minute seat, so the entry below it on the back stack is
        // the minute seat itself.
        assertEquals(R.id.minuteSeatFragment, host(main).navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun locationDetailsShowHoursAddressContactsAndTheGallery() {
        val main = AppRunner.start()
        openOverview(main)
        click(findText(main.findViewById(R.id.cv_workspace_overview_location_information), "Location and information"))
        AppRunner.waitFor("the details") { AppRunner.visibleTexts(main).takeIf { "Torstraße 1, 10119 Berlin" in it } }
        assertEquals("locationInformationFragment", AppRunner.currentDestination(main))
        // The hours label uses an en dash, so the exact string must match it.
        assertTrue(AppRunner.visibleTexts(main).containsAll(listOf("Monday – Sunday", "06:00 - 23:00", "Ring at Werkhalle")))

        click(findText(main.window.decorView, "+49 30 1234567"))
        // Comparing action and data as one pair reports both in a single failure message.
        shadowOf(main).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL to "tel:+49 30 1234567", it.action to it.data.toString()) }
        click(findText(main.window.decorView, "mitte@spaces.example"))
        shadowOf(main).nextStartedActivity.let { assertEquals(Intent.ACTION_SENDTO to "mailto:mitte@spaces.example", it.action to it.dataString) }
        main.findViewById<View>(R.id.btn_detail_main_maps).performClick()
        assertEquals("geo:52.5291,13.401", shadowOf(main).nextStartedActivity.dataString)

        // The header image opens the image viewer.
        val pages = main.findViewById<View>(R.id.image_gallery).findViewById<ViewPager2>(R.id.vp_image_gallery).getChildAt(0) as RecyclerView
        // Polls until the page at position 0 is bound, because the gallery loads after the details
        // screen appears.
        click(AppRunner.waitFor("the gallery") { pages.findViewHolderForAdapterPosition(0)?.itemView })
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        assertEquals(2, findPager(viewer.window!!.decorView)?.adapter?.itemCount) // header and one more image
    }

    private fun openOverview(main: MainActivity) {
        click(card(main, R.id.rc_spaces, "Werkhalle Mitte"))
        AppRunner.waitFor("the overview") { AppRunner.currentDestination(main).takeIf { it == "workspaceOverviewFragment" } }
    }

    private fun signIn(main: MainActivity, email: String, password: String) {
        // Waits only for the destination; the fields are read right after, so they must be
        // inflated together with it.
        AppRunner.waitFor("the sign-in") { AppRunner.currentDestination(main).takeIf { it == "signInFragment" } }
        main.findViewById<EditText>(R.id.login_edit_email).setText(email)
        main.findViewById<EditText>(R.id.login_edit_password).setText(password)
        main.findViewById<View>(R.id.login_button_signin).performClick()
    }

    private fun termsSheet(main: MainActivity): DialogFragment {
        AppRunner.waitFor("the terms sheet") { AppRunner.currentDestination(main).takeIf { it == "newTermsBottomSheetDialog" } }
        // The destination changes before the dialog shows; waiting for isShowing makes sure the
        // sheet's views exist.
        return AppRunner.waitFor("its dialog") { (screenFragment(main) as? DialogFragment)?.takeIf { it.dialog?.isShowing == true } }
    }

    private fun closeTermsSheet(main: MainActivity) {
        termsSheet(main).requireDialog().findViewById<View>(R.id.ib_new_terms_close).performClick()
        // Any destination other than the sheet counts, since the sheet can close back to different
        // screens.
        AppRunner.waitFor("the sheet to close") { AppRunner.currentDestination(main).takeIf { it != "newTermsBottomSheetDialog" } }
    }

    private fun tab(main: MainActivity, id: Int) {
        // Setting selectedItemId runs the bottom navigation's selection handling as a tap on that
        // tab would.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
    }

    private fun host(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The last fragment of the host's child manager is the one on top, which can also be a dialog
     * destination such as the terms sheet.
     */
    private fun screenFragment(main: MainActivity): Fragment = host(main).childFragmentManager.fragments.last()

    private fun names(main: MainActivity) =
        (main.findViewById<RecyclerView>(R.id.rc_spaces)?.adapter as? WorkspacesAdapter)?.currentList?.map { it.workspace.name }

    /** The card of [list] that shows [text], scrolled into view. */
    private fun card(main: MainActivity, list: Int, text: String): View {
        return AppRunner.waitFor("the card $text") {
            // Returns null from waitFor until the list is inflated, so callers can start before
            // the screen is shown.
            val rv = main.findViewById<RecyclerView>(list) ?: return@waitFor null
            (0 until (rv.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                rv.scrollToPosition(i)
                // RecyclerView only lays out visible items, so each position is scrolled to before
                // its view is looked up; an unbound position gives null and the search moves on.
                rv.layoutManager!!.findViewByPosition(i)?.takeIf { text in texts(it) }
            }
        }
    }

    /**
     * Collects the non-blank texts of a view and all its descendants in tree order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Throws AssertionError when nothing matches; runCatching in the ViewGroup branch lets the
     * search go on with the next sibling.
     */
    private fun findText(view: View, text: String): View = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { i ->
            runCatching { findText(view.getChildAt(i), text) }.getOrNull()
        } ?: throw AssertionError("no view shows $text")
        else -> throw AssertionError("no view shows $text")
    }

    /**
     * Returns the first ViewPager2 found depth first, or null when there is none.
     */
    private fun findPager(view: View): ViewPager2? = view as? ViewPager2
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findPager(g.getChildAt(it)) } }

    /** Clicks [view], or the nearest clickable view around it, as a tap would. */
    private fun click(view: View) {
        var v: View? = view
        // parent as? View gives null at the view root, whose parent is not a View, so a tree with
        // no clickable view ends in the assertion.
        while (v != null && !v.isClickable) v = v.parent as? View
        assertNotNull("nothing clickable at $view", v)
        v!!.performClick()
    }
}
