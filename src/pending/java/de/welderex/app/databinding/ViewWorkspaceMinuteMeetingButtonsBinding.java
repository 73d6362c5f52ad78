package de.welderex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Only the icon, the two layouts and two of the text views are exposed. The plus icon, caption and
 * footer get no field.
 */
public abstract class ViewWorkspaceMinuteMeetingButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order is fixed by the subclass. Names are kept as they stand, including
     * tvWorkspasceMinuteMeetingConntent.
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
        this.iconImage = ivWorkspaceMinuteMeetingIcon;
        // leftLayout is the "content" layout and rightLayout is the "icon" layout, not the
        // reverse.
        this.leftLayout = llWorkspaceMinuteMeetingContent;
        this.rightLayout = llWorkspaceMinuteMeetingIcon;
        this.titleText = tvWorkspaceMinuteMeetingTitle;
        // subtitleText is the content text view, not the caption or the footer.
        this.subtitleText = tvWorkspasceMinuteMeetingConntent;
    }
}
