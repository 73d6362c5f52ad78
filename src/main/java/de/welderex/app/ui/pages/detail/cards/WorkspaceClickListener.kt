/*
 * On click, passes the card layout's context and the workspace's lat and long to openMaps. The
 * clicked view is ignored.
 */
package de.welderex.app.ui.pages.detail.cards

import android.view.View
import de.welderex.app.data.models.Workspace
import de.welderex.app.common.openMaps

class WorkspaceClickListener(private val layout: LocationInformationLayout, private val workspace: Workspace) : View.OnClickListener {

    override fun onClick(v: View?) {
        openMaps(layout.context, workspace.lat, workspace.long)
    }
}
