/*
 * Holds one mutable AccessOverview in memory, which stays null until something assigns it.
 */
package de.welderex.app.data

import de.welderex.app.data.models.AccessOverview

class AccessOverviewCache {
  var overview: AccessOverview? = null
}
