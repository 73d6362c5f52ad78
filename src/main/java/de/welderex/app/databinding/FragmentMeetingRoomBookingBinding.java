/*
 * Abstract binding for the meeting room booking layout. It keeps thirteen view references, among
 * them an included animated progress layout, the toolbar and an input field, plus a bindable
 * MeetingRoomBookingViewModel. A subclass supplies the views through the constructor and
 * implements setViewModel. inflate creates an instance from fragment_meeting_room_booking using
 * the default binding component.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMeetingRoomBookingBinding extends ViewDataBinding {

    public static final int ZERO;
    @NonNull
    public final android.widget.TextView buttonBuy;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMeetingRoomPriceContainer;
    @NonNull
    public final android.widget.EditText etMeetingBookingTitle;
    @NonNull
    public final de.welderex.app.ui.common.KeyValueTextView keyValueView;
    @NonNull
    public final de.welderex.app.databinding.ProgressLayoutAnimBinding progressLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarSubtitle;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvHeaderInfo;
    @NonNull
    public final android.widget.TextView tvMeetingBookingPrice;
    @NonNull
    public final android.widget.TextView tvMeetingBookingPriceInfo;
    @NonNull
    public final android.widget.TextView statusText;
    @androidx.databinding.Bindable
    public de.welderex.app.data.viewmodels.MeetingRoomBookingViewModel viewModel;

    static {
        ZERO = 0;
    }

    /**
     * Fields take the constructor arguments by position, not by matching names. buttonBuy is set
     * from titleText, toolbarSubtitle from dateText, toolbarTitle from startTimeText, tvHeaderInfo
     * from endTimeText, tvMeetingBookingPrice from roomText and tvMeetingBookingPriceInfo from
     * attendeesText. A subclass must pass its views in this order, or the fields will refer to the
     * wrong views.
     */
    public FragmentMeetingRoomBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.LinearLayout linearLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.EditText inputEditText
        , de.welderex.app.ui.common.KeyValueTextView keyValueView
        , android.widget.LinearLayout bottomLayout
        , de.welderex.app.databinding.ProgressLayoutAnimBinding progressLayout
        , me.didik.component.StickyNestedScrollView stickyNestedScrollView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView dateText
        , android.widget.TextView startTimeText
        , android.widget.TextView endTimeText
        , android.widget.TextView roomText
        , android.widget.TextView attendeesText
        , android.widget.TextView statusText
    ) {
        // _localFieldCount sets how many observed local fields ViewDataBinding reserves for the
        // subclass's LiveData and included bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBuy = titleText;
        this.subtitleText = subtitleText;
        this.clMeetingRoomPriceContainer = contentLayout;
        this.etMeetingBookingTitle = inputEditText;
        this.keyValueView = keyValueView;
        this.progressLayout = progressLayout;
        this.toolbar = toolbar;
        this.toolbarSubtitle = dateText;
        this.toolbarTitle = startTimeText;
        this.tvHeaderInfo = endTimeText;
        this.tvMeetingBookingPrice = roomText;
        this.tvMeetingBookingPriceInfo = attendeesText;
        this.statusText = statusText;
    }

    /**
     * An implementation must store the model, set a dirty bit and request a rebind. Without that,
     * the new model is not read until another change triggers executeBindings.
     */
    public abstract void setViewModel(@Nullable de.welderex.app.data.viewmodels.MeetingRoomBookingViewModel ViewModel);

    @androidx.annotation.NonNull
    public static FragmentMeetingRoomBookingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true,
        // the inflated view is added to root.
        return androidx.databinding.ViewDataBinding.<FragmentMeetingRoomBookingBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_meeting_room_booking, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
