/*
 * Holds the views of the workspace minute meeting buttons: a meeting icon, a left and a right
 * ConstraintLayout, and two text views exposed as tvMeetingTitle and tvMeetingInfo. The
 * constructor receives nine views positionally and keeps five, so the plus icon, caption text and
 * footer text stay reachable only through the view tree. The static inflate method inflates
 * view_workspace_minute_meeting_buttons with the library's default binding component and returns
 * the result cast to this type.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewWorkspaceMinuteMeetingButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView ivMeetingIcon;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final TextView tvMeetingTitle;
    @NonNull
    public final TextView tvMeetingInfo;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * leftLayout and rightLayout come from the two ConstraintLayout parameters in the order given:
     * the content layout first, then the icon layout.
     */
    public ViewWorkspaceMinuteMeetingButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       ImageView ivWorkspaceMinuteMeetingIcon, ImageView
                                                               ivWorkspaceMinuteMeetingPlus, ConstraintLayout
                                                               llWorkspaceMinuteMeetingContent, ConstraintLayout
                                                               llWorkspaceMinuteMeetingIcon, TextView
                                                               tvWorkspaceMinuteMeetingCaption, TextView
                                                               tvWorkspaceMinuteMeetingFooter, TextView
                                                               tvWorkspaceMinuteMeetingTitle, TextView
                                                               tvWorkspasceMinuteMeetingConntent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMeetingIcon = ivWorkspaceMinuteMeetingIcon;
        this.leftLayout = llWorkspaceMinuteMeetingContent;
        this.rightLayout = llWorkspaceMinuteMeetingIcon;
        this.tvMeetingInfo = tvWorkspaceMinuteMeetingTitle;
        this.tvMeetingTitle = tvWorkspasceMinuteMeetingConntent;
    }

    @androidx.annotation.NonNull
    public static ViewWorkspaceMinuteMeetingButtonsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated tree comes back unattached and root only supplies
        // layout parameters, so the caller must add it to a parent.
        return androidx.databinding.ViewDataBinding.<ViewWorkspaceMinuteMeetingButtonsBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.view_workspace_minute_meeting_buttons, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
