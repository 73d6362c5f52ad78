/*
 * Declares the abstract binding for the fragment_workspace_overview layout. It holds eight of the
 * eleven views passed to its constructor and has no bindable variables. The static inflate method
 * inflates the layout through the data binding library and returns it as this type, and its fields
 * then give direct access to the views.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.ui.common.GlideImageView;
import de.welderex.app.ui.common.MinuteMeetingButtonView;

public abstract class FragmentWorkspaceOverviewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnWorkspaceOverviewMaps;
    @NonNull
    public final LinearLayout locationInfoLayout;
    @NonNull
    public final ImageButton ibWorkspaceOverviewClose;
    @NonNull
    public final GlideImageView backgroundImage;
    @NonNull
    public final MinuteMeetingButtonView meetingButtonView;
    /**
     * The layout's root view, passed in as the constructor parameter root. It is unrelated to the
     * ViewGroup parameter of inflate that has the same name.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvWorkspaceOverviewSpaceSubtitle;
    @NonNull
    public final TextView tvWorkspaceOverviewSpaceTitle;

    /**
     * llHeaderContent, svHeader and vGradient are accepted but not stored. Four views are kept
     * under new names: cvWorkspaceOverviewLocationInformation as locationInfoLayout,
     * ivWorkspaceOverviewBackground as backgroundImage, minuteMeetingButtonView as
     * meetingButtonView and root as rootLayout.
     */
    @SuppressWarnings("unchecked")
    public FragmentWorkspaceOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnWorkspaceOverviewMaps, LinearLayout cvWorkspaceOverviewLocationInformation,
            ImageButton ibWorkspaceOverviewClose, GlideImageView ivWorkspaceOverviewBackground,
            LinearLayout llHeaderContent, MinuteMeetingButtonView minuteMeetingButtonView,
            ConstraintLayout root, ScrollView svHeader, TextView tvWorkspaceOverviewSpaceSubtitle,
            TextView tvWorkspaceOverviewSpaceTitle, View vGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWorkspaceOverviewMaps = btnWorkspaceOverviewMaps;
        this.locationInfoLayout = cvWorkspaceOverviewLocationInformation;
        this.ibWorkspaceOverviewClose = ibWorkspaceOverviewClose;
        this.backgroundImage = ivWorkspaceOverviewBackground;
        this.meetingButtonView = minuteMeetingButtonView;
        this.rootLayout = root;
        this.tvWorkspaceOverviewSpaceSubtitle = tvWorkspaceOverviewSpaceSubtitle;
        this.tvWorkspaceOverviewSpaceTitle = tvWorkspaceOverviewSpaceTitle;
    }

    @androidx.annotation.NonNull
    public static FragmentWorkspaceOverviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_workspace_overview with the default DataBindingComponent. When
        // attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentWorkspaceOverviewBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_workspace_overview, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
