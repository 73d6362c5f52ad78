/*
 * Abstract binding for the meeting room layout. It holds the scroll container, close button, image
 * gallery, meeting room card, included animated progress layout, root FrameLayout and sticky
 * bottom card, plus a bindable MeetingRoomViewModel. The subclass maps the views, implements
 * setViewModel and controls the bottom card's visibility. inflate builds an instance from
 * fragment_meeting_room with the default binding component.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMeetingRoomBinding extends ViewDataBinding {

    public static final int ZERO;
    @NonNull
    public final me.didik.component.StickyNestedScrollView bsMeetingRoomContainer;
    @NonNull
    public final android.widget.ImageButton ibDetailClose;
    @NonNull
    public final de.welderex.app.ui.common.ImageGallery imageGallery;
    @NonNull
    public final de.welderex.app.ui.pages.detail.cards.MeetingRoomLayout meetingRoomLayout;
    @NonNull
    public final de.welderex.app.databinding.ProgressLayoutAnimBinding progressLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final de.welderex.app.ui.common.StickyBottomCard stickyBottomContainer;
    @androidx.databinding.Bindable
    public de.welderex.app.data.viewmodels.MeetingRoomViewModel viewModel;

    static {
        ZERO = 0;
    }

    /**
     * Arguments are stored by position: scrollView goes to bsMeetingRoomContainer, closeButton to
     * ibDetailClose and bottomCard to stickyBottomContainer. FragmentMeetingRoomBindingImpl passes
     * its bindings entries in exactly this order.
     */
    public FragmentMeetingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.didik.component.StickyNestedScrollView scrollView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.ImageButton closeButton
        , de.welderex.app.ui.common.ImageGallery imageGallery
        , de.welderex.app.ui.pages.detail.cards.MeetingRoomLayout meetingRoomLayout
        , de.welderex.app.databinding.ProgressLayoutAnimBinding progressLayout
        , android.widget.FrameLayout frameLayout
        , de.welderex.app.ui.common.StickyBottomCard bottomCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bsMeetingRoomContainer = scrollView;
        this.ibDetailClose = closeButton;
        this.imageGallery = imageGallery;
        this.meetingRoomLayout = meetingRoomLayout;
        this.progressLayout = progressLayout;
        this.frameLayout = frameLayout;
        this.stickyBottomContainer = bottomCard;
    }

    /**
     * An implementation must store the model, mark it dirty and request a rebind, so that both of
     * the model's LiveData sources are read again.
     */
    public abstract void setViewModel(@Nullable de.welderex.app.data.viewmodels.MeetingRoomViewModel ViewModel);

    @androidx.annotation.NonNull
    public static FragmentMeetingRoomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is
        // added to root.
        return androidx.databinding.ViewDataBinding.<FragmentMeetingRoomBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_meeting_room, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
