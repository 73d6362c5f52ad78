/*
 * Abstract binding for the reservation pass screen: it exposes the action buttons, the QR code
 * image, the confirmed and unconfirmed containers, booking and guest texts, and a bindable
 * ReservationPassViewmodel. The subclass supplies the views through the constructor, implements
 * setViewModel and drives visibility and text from the view model, while inflate goes through
 * ViewDataBinding.inflateInternal.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.data.viewmodels.ReservationPassViewmodel;

public abstract class FragmentReservationPassBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final Button howToButton;

    @NonNull
    public final Button locationButton;

    @NonNull
    public final Button btnReservationCancel;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView inviteButton;

    @NonNull
    public final Button showRouteButton;

    @NonNull
    public final View dividerReservationCancel;

    @NonNull
    public final ImageView qrCodeImage;

    /**
     * Holds the view passed as llArrivalWith; confirmedInfoLayout holds llArrivalWithout, and the
     * subclass toggles both together.
     */
    @NonNull
    public final LinearLayout confirmedLayout;

    @NonNull
    public final LinearLayout confirmedInfoLayout;

    @NonNull
    public final LinearLayout unconfirmedLayout;

    @NonNull
    public final TextView bookingInfoText;

    /**
     * Holds the view passed as tvReservationPassDate; the subclass sets only its visibility, from
     * the user status.
     */
    @NonNull
    public final TextView corporateAccountNotice;

    @NonNull
    public final TextView tvReservationPassGuests;

    /**
     * Holds the view passed as btnReservationPassActivate; the subclass sets its text and
     * visibility from the guest count.
     */
    @NonNull
    public final Button attendeesButton;

    /**
     * Read by the subclass on each rebind; setViewModel replaces it and marks the binding dirty.
     */
    @Bindable
    public ReservationPassViewmodel viewModel;

    /**
     * Twenty views arrive in a fixed positional order that the subclass's super call must follow;
     * fifteen of them are kept as fields.
     */
    public FragmentReservationPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Button btnHowTo, Button btnLocationAndInformation, Button btnReservationCancel,
                                          ImageView btnReservationPassClose, TextView btnReservationPassInvite, Button btnShowRoute,
                                          CardView cvReservationPass, View dividerReservationCancel, ImageView ivProduct,
                                          ImageView ivReservationPassQrCode, ImageView ivReservationUnconfirmedIcon,
                                          LinearLayout llArrivalWith, LinearLayout llArrivalWithout, LinearLayout llReservationUnconfirmed,
                                          ScrollView svContainer, TextView tvReservationBookingInfo, TextView tvReservationPassDate,
                                          TextView tvReservationPassGuests, TextView tvReservationPassProductType,
                                          Button btnReservationPassActivate) {
        super(_bindingComponent, _root, _localFieldCount);

        this.howToButton = btnHowTo;
        this.locationButton = btnLocationAndInformation;
        this.btnReservationCancel = btnReservationCancel;
        this.closeImage = btnReservationPassClose;
        this.inviteButton = btnReservationPassInvite;
        this.showRouteButton = btnShowRoute;
        this.dividerReservationCancel = dividerReservationCancel;
        this.qrCodeImage = ivReservationPassQrCode;
        this.confirmedLayout = llArrivalWith;
        this.confirmedInfoLayout = llArrivalWithout;
        this.unconfirmedLayout = llReservationUnconfirmed;
        this.bookingInfoText = tvReservationBookingInfo;
        this.corporateAccountNotice = tvReservationPassDate;
        this.tvReservationPassGuests = tvReservationPassGuests;
        this.attendeesButton = btnReservationPassActivate;
    }

    /**
     * The implementation stores the model, null included, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ReservationPassViewmodel viewModel);

    /**
     * Inflates fragment_reservation_pass with the default binding component; root and attachToRoot
     * follow LayoutInflater.inflate.
     */
    @androidx.annotation.NonNull
    public static FragmentReservationPassBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentReservationPassBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_reservation_pass, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
