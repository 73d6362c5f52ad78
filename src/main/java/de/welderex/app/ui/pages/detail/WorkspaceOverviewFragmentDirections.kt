/*
 * Offers no navigation actions; the private constructor blocks instances.
 */
package de.welderex.app.ui.pages.detail

class WorkspaceOverviewFragmentDirections private constructor() {
    companion object
}
