package de.welderex.app.ui.pages.detail.cards

import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import de.welderex.app.data.models.Workspace

class WorkspaceClickListener(private val layout: LocationInformationLayout, private val workspace: Workspace) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The layout's context is passed with the workspace coordinates, latitude first. The
        // clicked view is ignored.
        MediaSessionCompat.b1(layout.context, workspace.lat, workspace.long)
    }
}
