/*
 * Configures a ViewPager2 so neighbouring pages stay laid out and a page transformer pulls them
 * inward.
 */
package de.welderex.app.ui.pages.settings.timepackages

import androidx.viewpager2.widget.ViewPager2

/**
 * Lets the neighbouring pages peek in at the sides: each page is shifted towards the current one
 * so that [offsetPx] of its neighbours stays visible, with [pageMarginPx] between pages.
 */
fun configurePager(viewPager: ViewPager2, pageMarginPx: Int, offsetPx: Int) {
    viewPager.offscreenPageLimit = 1
    // With offsetPx 20 and pageMarginPx 10, the next page (position 1) moves by -50 px.
    viewPager.setPageTransformer { page, position ->
        page.translationX = -(2 * offsetPx + pageMarginPx) * position
    }
}
