/*
 * Concrete binding for the reservation pass screen: it maps 26 views, observes the view model's
 * reservation and user status LiveData, and turns them into text and visibility on the pass.
 * Changes set bits in dirtyFlags under the lock and request a rebind. executeBindings snapshots
 * and clears the bits, recomputes the reservation part, the user status part or both as the bits
 * demand, then writes the results. Reservation values drive the state containers, name, code,
 * meeting id, workspace name and attendee views, while user status only decides whether the
 * corporate account notice shows.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.welderex.app.R;
import de.welderex.app.data.models.AccessOverview;
import de.welderex.app.data.models.UserStatus;
import de.welderex.app.data.viewmodels.ReservationPassViewmodel;
import de.welderex.app.query.type.ReservationState;

import java.util.List;

public class FragmentReservationPassBindingImpl extends FragmentReservationPassBinding {

    /**
     * Untagged ids take indices 11 through 25 of the 26-slot bindings array; indices 0 to 10 are
     * tagged views read in the constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.sv_container, 11);
        VIEW_ID_MAP.put(R.id.cv_reservation_pass, 12);
        VIEW_ID_MAP.put(R.id.iv_reservation_pass_product_icon, 13);
        VIEW_ID_MAP.put(R.id.tv_reservation_pass_product_type, 14);
        VIEW_ID_MAP.put(R.id.btn_reservation_pass_close, 15);
        VIEW_ID_MAP.put(R.id.iv_reservation_unconfirmed_icon, 16);
        VIEW_ID_MAP.put(R.id.iv_reservation_pass_qr_code, 17);
        VIEW_ID_MAP.put(R.id.tv_reservation_booking_info, 18);
        VIEW_ID_MAP.put(R.id.btn_location_and_information, 19);
        VIEW_ID_MAP.put(R.id.btn_show_route, 20);
        VIEW_ID_MAP.put(R.id.tv_reservation_pass_guests, 21);
        VIEW_ID_MAP.put(R.id.btn_reservation_pass_invite, 22);
        VIEW_ID_MAP.put(R.id.divider_reservation_cancel, 23);
        VIEW_ID_MAP.put(R.id.btn_reservation_cancel, 24);
        VIEW_ID_MAP.put(R.id.btn_how_to, 25);
    }

    /**
     * Bit 0x1 is the reservation LiveData, 0x2 the user status LiveData, 0x4 the view model and
     * 0x8 a full invalidation; higher bits appear only in the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView reservableNameText;
    @NonNull
    public final TextView reservationCodeText;
    @NonNull
    public final TextView meetingIdText;
    @NonNull
    public final TextView workspaceNameText;
    @NonNull
    public final TextView attendeesHintText;

    public FragmentReservationPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, VIEW_ID_MAP));
    }

    private FragmentReservationPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two observed local fields, reservation at slot 0 and user status at slot 1; indices 1 to
        // 10 feed the tagged containers, the texts and the attendees button.
        super(bindingComponent, root, 2, (Button) bindings[25], (Button) bindings[19], (Button) bindings[24], (ImageView) bindings[15], (TextView) bindings[22], (Button) bindings[20], (CardView) bindings[12], (View) bindings[23], (ImageView) bindings[13], (ImageView) bindings[17], (ImageView) bindings[16], (LinearLayout) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[1], (ScrollView) bindings[11], (TextView) bindings[18], (TextView) bindings[7], (TextView) bindings[21], (TextView) bindings[14], (Button) bindings[10]);
        // Tags are cleared on every tagged view after mapping, including those held by superclass
        // fields.
        this.confirmedLayout.setTag(null);
        this.confirmedInfoLayout.setTag(null);
        this.unconfirmedLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reservableNameText = (TextView) bindings[3];
        this.reservableNameText.setTag(null);
        this.reservationCodeText = (TextView) bindings[4];
        this.reservationCodeText.setTag(null);
        this.meetingIdText = (TextView) bindings[5];
        this.meetingIdText.setTag(null);
        this.workspaceNameText = (TextView) bindings[6];
        this.workspaceNameText.setTag(null);
        this.attendeesHintText = (TextView) bindings[9];
        this.attendeesHintText.setTag(null);
        this.corporateAccountNotice.setTag(null);
        this.attendeesButton.setTag(null);
        // Registers this binding on the root view under the data binding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 and drops other pending bits; every mask used in executeBindings
            // includes 0x8, so the next pass recomputes everything.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0){
               return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ReservationPassViewmodel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the registrations in executeBindings: 0 is the reservation LiveData and
        // 1 the user status; true means a rebind is needed.
        switch (localFieldId) {
            case 0:
                LiveData<?> viewModelReservation = (LiveData<?>) object;
                return onReservationChanged(fieldId);
            case 1:
                LiveData<?> viewModelUserStatus = (LiveData<?>) object;
                return onUserStatusChanged(fieldId);
        }
        return false;
    }

    public final boolean onUserStatusChanged(int fieldId) {
        // fieldId 0 sets bit 0x2, which lies inside the 0xe mask for the notice but outside the
        // 0xd reservation mask.
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onReservationChanged(int fieldId) {
        // fieldId 0 sets bit 0x1, which triggers only the reservation part of executeBindings.
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReservationPassViewmodel ViewModel) {
        // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes both parts and re-registers
        // both observers.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock; changes arriving during the pass set fresh bits
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReservationPassViewmodel viewModel = this.viewModel;
        // Every path below assigns each output before the views are written.
        String meetingIdLabel;
        String viewModelReservableSpaceName;
        String attendeesButtonTitle;
        int reservationTitleVisibility;
        int unconfirmedVisibility;
        int reservableNameVisibility;
        int attendeesButtonVisibility;
        int corporateAccountNoticeVisibility;
        String viewModelReservationTitle;
        int confirmedVisibility;
        int attendeesHintVisibility;
        String viewModelReservableName;

        // 0xf covers all four input bits; when none is set, each output keeps a default and no
        // view is written.
        if ((dirtyFlags & 0xfL) != 0) {
            // The reservation part runs for 0x1, 0x4 or 0x8, but not for a user status change
            // alone.
            long reservationDirtyFlags = dirtyFlags & 0xdL;
            if (reservationDirtyFlags != 0) {
                LiveData<AccessOverview.AccessReservation> viewModelReservation = null;
                if (viewModel != null) {
                    // read viewModel.reservation
                    viewModelReservation = viewModel.getReservation();
                }
                // Called even with null, so that without a view model the slot-0 observer no
                // longer watches a former LiveData.
                updateLiveDataRegistration(0, viewModelReservation);

                AccessOverview.AccessReservation viewModelReservationValue = null;
                if (viewModelReservation != null) {
                    // read viewModel.reservation.getValue()
                    viewModelReservationValue = viewModelReservation.getValue();
                }

                AccessOverview.AccessReservable viewModelReservable = null;
                List<String> viewModelReservationGuests = null;
                String viewModelReservationMeetingId = null;
                ReservationState viewModelReservationReservationState = null;
                viewModelReservationTitle = null;
                // A null reservation leaves reservable, guests, title, id and state null, which
                // later hides the title, the name, all state containers and the attendees button.
                if (viewModelReservationValue != null) {
                    viewModelReservable = viewModelReservationValue.getReservable();
                    viewModelReservationGuests = viewModelReservationValue.getGuests();
                    viewModelReservationTitle = viewModelReservationValue.getTitle();
                    viewModelReservationMeetingId = viewModelReservationValue.getId();
                    viewModelReservationReservationState = viewModelReservationValue.getReservationState();
                }

                AccessOverview.AccessWorkspace viewModelReservableSpace = null;
                viewModelReservableName = null;
                if (viewModelReservable != null) {
                    viewModelReservableSpace = viewModelReservable.getSpace();
                    viewModelReservableName = viewModelReservable.getName();
                }

                int guestsCount = 0;
                // A null guest list counts as zero guests.
                if (viewModelReservationGuests != null) {
                    guestsCount = viewModelReservationGuests.size();
                }

                boolean viewModelReservationTitleEmpty = TextUtils.isEmpty(viewModelReservationTitle);
                // The reservation id, possibly null, is the format argument of the meeting id
                // label.
                meetingIdLabel = this.meetingIdText.getResources().getString(R.string.access__active_pass_meeting_id_label, viewModelReservationMeetingId);
                boolean viewModelReservationReservationStateReservationStateUNCONFIRMED = viewModelReservationReservationState == ReservationState.UNCONFIRMED;
                boolean viewModelReservationReservationStateReservationStateCONFIRMED = viewModelReservationReservationState == ReservationState.CONFIRMED;
                // branch bits above 0xf are recorded but not read again
                if (reservationDirtyFlags != 0) {
                    dirtyFlags |= viewModelReservationTitleEmpty ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= viewModelReservationReservationStateReservationStateUNCONFIRMED ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= viewModelReservationReservationStateReservationStateCONFIRMED ? 0x2000L : 0x1000L;
                }

                // The workspace name stays null when the reservable or its space is missing.
                viewModelReservableSpaceName = viewModelReservableSpace != null ? viewModelReservableSpace.getName() : null;
                boolean viewModelReservableNameEmpty = TextUtils.isEmpty(viewModelReservableName);
                // Example: three guests give hasGuests true, so the attendees button shows with 3
                // in its title and the hint is GONE; zero guests reverse both.
                boolean hasGuests = guestsCount > 0;
                attendeesButtonTitle = this.attendeesButton.getResources()
                        .getString(R.string.access__active_pass_meeting_attendees_button_title, Integer.valueOf(guestsCount));
                // A null or empty title hides the code text; for the containers, UNCONFIRMED shows
                // only the unconfirmed one, CONFIRMED both confirmed ones, and any other or null
                // state none.
                reservationTitleVisibility = viewModelReservationTitleEmpty ? View.GONE : View.VISIBLE;
                unconfirmedVisibility = viewModelReservationReservationStateReservationStateUNCONFIRMED ? View.VISIBLE : View.GONE;
                confirmedVisibility = viewModelReservationReservationStateReservationStateCONFIRMED ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= viewModelReservableNameEmpty ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (hasGuests) {
                        dirtyFlags |= 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    }
                }
                reservableNameVisibility = viewModelReservableNameEmpty ? View.GONE : View.VISIBLE;
                attendeesHintVisibility = hasGuests ? View.GONE : View.VISIBLE;
                attendeesButtonVisibility = hasGuests ? View.VISIBLE : View.GONE;
            } else {
                reservationTitleVisibility = 0;
                unconfirmedVisibility = 0;
                confirmedVisibility = 0;
                reservableNameVisibility = 0;
                attendeesHintVisibility = 0;
                attendeesButtonVisibility = 0;
                attendeesButtonTitle = null;
                viewModelReservableSpaceName = null;
                meetingIdLabel = null;
                viewModelReservableName = null;
                viewModelReservationTitle = null;
            }

            // The user status part runs for 0x2, 0x4 or 0x8.
            long userStatusDirtyFlags = dirtyFlags & 0xeL;
            if (userStatusDirtyFlags != 0) {
                LiveData<UserStatus> viewModelUserStatus = null;
                if (viewModel != null) {
                    // read viewModel.userStatus
                    viewModelUserStatus = viewModel.getUserStatus();
                }
                // Registers slot 1 and releases the previous user status observer when the view
                // model is null.
                updateLiveDataRegistration(1, viewModelUserStatus);

                // Only the exact value SIGNED_IN_WITH_CORPORATE_ACCOUNT counts; a null LiveData or
                // null value leaves the notice visible.
                boolean corporateAccount = (viewModelUserStatus != null ? viewModelUserStatus.getValue() : null) == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT;
                if (userStatusDirtyFlags != 0) {
                    dirtyFlags |= corporateAccount ? 0x800L : 0x400L;
                }
                // Example: a corporate sign-in gives GONE; any other status gives VISIBLE.
                corporateAccountNoticeVisibility = corporateAccount ? View.GONE : View.VISIBLE;
            } else {
                corporateAccountNoticeVisibility = 0;
            }
        } else {
            viewModelReservationTitle = null;
            attendeesButtonTitle = null;
            reservationTitleVisibility = 0;
            viewModelReservableSpaceName = null;
            meetingIdLabel = null;
            unconfirmedVisibility = 0;
            attendeesHintVisibility = 0;
            reservableNameVisibility = 0;
            viewModelReservableName = null;
            confirmedVisibility = 0;
            attendeesButtonVisibility = 0;
            corporateAccountNoticeVisibility = 0;
        }

        // Reservation outputs are written only when the reservation, view model or full
        // invalidation bit was set.
        if ((dirtyFlags & 0xdL) != 0) {
            this.confirmedLayout.setVisibility(confirmedVisibility);
            this.confirmedInfoLayout.setVisibility(confirmedVisibility);
            this.unconfirmedLayout.setVisibility(unconfirmedVisibility);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(this.reservableNameText, viewModelReservableName);
            this.reservableNameText.setVisibility(reservableNameVisibility);
            TextViewBindingAdapter.setText(this.reservationCodeText, viewModelReservationTitle);
            this.reservationCodeText.setVisibility(reservationTitleVisibility);
            TextViewBindingAdapter.setText(this.meetingIdText, meetingIdLabel);
            TextViewBindingAdapter.setText(this.workspaceNameText, viewModelReservableSpaceName);
            this.attendeesHintText.setVisibility(attendeesHintVisibility);
            TextViewBindingAdapter.setText(this.attendeesButton, attendeesButtonTitle);
            this.attendeesButton.setVisibility(attendeesButtonVisibility);
        }
        // The notice is written for user status, view model or full invalidation changes.
        if ((dirtyFlags & 0xeL) != 0) {
            this.corporateAccountNotice.setVisibility(corporateAccountNoticeVisibility);
        }
    }
}
