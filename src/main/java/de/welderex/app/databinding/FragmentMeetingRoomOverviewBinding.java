/*
 * Declares the typed view handles and the bindable view model for the meeting-room overview
 * layout, and leaves setViewModel and the dirty-flag logic to the Impl subclass. The static
 * inflate builds the layout fragment_meeting_room_overview through the data binding library with
 * the default component. The constructor receives every view the subclass located and keeps a
 * subset as public final fields, which callers use directly instead of looking views up by id.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import de.welderex.app.data.viewmodels.MeetingRoomsOverviewViewModel;

public abstract class FragmentMeetingRoomOverviewBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final MeetingRoomOverviewFilterContentBinding filterContent;
    @NonNull
    public final Button adjustButton;
    @NonNull
    public final ProgressLayoutAnimBinding progressLayout;
    @NonNull
    public final TextView dateFilterView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ViewPager2 suggestionsPager;
    @NonNull
    public final ViewPager2 meetingRoomsPager;
    @NonNull
    public final NestedScrollView filterScrollView;
    @NonNull
    public final ImageButton resetFilterButton;
    @NonNull
    public final LinearLayout filterSettings;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView capacityFilterView;
    @NonNull
    public final TextView timeWindowFilterView;
    @NonNull
    public final TextView suggestionTitleView;
    @NonNull
    public final TextView emptyRoomsView;
    /**
     * The Impl subclass reads this during executeBindings. Assigning the field directly sets no
     * dirty bit and schedules no rebind, so use setViewModel.
     */
    @Bindable
    public MeetingRoomsOverviewViewModel viewModel;

    static {
        NONE = 0;
    }

    /**
     * The argument order is fixed by the subclass's super call. appBarLayout, flowLayout, flow,
     * scrollRoot, titleView, filterTitleView and selectionTitleView are accepted but not kept, so
     * they can only be reached through the view tree.
     */
    public FragmentMeetingRoomOverviewBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppBarLayout appBarLayout,
            NestedScrollView filterScrollView,
            MeetingRoomOverviewFilterContentBinding filterContent,
            Button adjustButton,
            ConstraintLayout flowLayout,
            Flow flow,
            ImageButton resetFilterButton,
            LinearLayout filterSettings,
            ProgressLayoutAnimBinding progressLayout,
            NestedScrollView scrollRoot,
            Toolbar toolbar,
            TextView subtitleView,
            TextView titleView,
            TextView capacityFilterView,
            TextView dateFilterView,
            TextView timeWindowFilterView,
            TextView filterTitleView,
            TextView selectionTitleView,
            TextView suggestionTitleView,
            TextView emptyRoomsView,
            View overlayView,
            ViewPager2 meetingRoomsPager,
            ViewPager2 suggestionsPager) {
        // localFieldCount sizes the parent's table of observed fields, and the subclass passes 3.
        super(bindingComponent,
                root,
                localFieldCount);
        this.filterScrollView = filterScrollView;
        this.filterContent = filterContent;
        this.adjustButton = adjustButton;
        this.resetFilterButton = resetFilterButton;
        this.filterSettings = filterSettings;
        this.progressLayout = progressLayout;
        this.toolbar = toolbar;
        this.dateFilterView = dateFilterView;
        this.subtitleView = subtitleView;
        this.capacityFilterView = capacityFilterView;
        this.timeWindowFilterView = timeWindowFilterView;
        this.suggestionTitleView = suggestionTitleView;
        this.emptyRoomsView = emptyRoomsView;
        this.overlayView = overlayView;
        this.meetingRoomsPager = meetingRoomsPager;
        this.suggestionsPager = suggestionsPager;
    }

    /**
     * The subclass records the value, marks its view-model dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MeetingRoomsOverviewViewModel value);

    @NonNull
    public static FragmentMeetingRoomOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentMeetingRoomOverviewBinding>inflateInternal(inflater, de.welderex.app.R.layout.fragment_meeting_room_overview,
                root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
