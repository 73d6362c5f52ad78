/*
 * The private constructor prevents instances, and the companion object declares no navigation
 * actions.
 */
package de.welderex.app.ui.pages.access.costoverview

class CostOverviewFragmentDirections private constructor() {
    companion object
}
