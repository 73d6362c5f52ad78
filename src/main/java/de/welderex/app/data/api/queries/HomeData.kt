/*
 * Pairs the workspace list with promotion fragments taken from HomeDataQuery.
 */
package de.welderex.app.data.api.queries

import de.welderex.app.data.models.Workspace
import de.welderex.app.query.HomeDataQuery

data class HomeData(
  val workspaces: List<Workspace>,
  val promotions: List<HomeDataQuery.Promotion.Fragments>
)
