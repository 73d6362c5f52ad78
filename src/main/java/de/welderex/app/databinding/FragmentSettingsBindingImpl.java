/*
 * Binds the settings layout to a SettingsViewModel by observing its userStatus LiveData and
 * turning the status into visibility for each account-related item and into the text of the
 * login/logout section title. setViewModel, invalidateAll and the LiveData observer set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits, derives one visibility for
 * signed-in items, one for the sign-in item and one for account actions, then applies them
 * together. Views that need no dynamic binding are resolved only so the parent can hold or discard
 * them.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.welderex.app.R;
import de.welderex.app.data.models.UserStatus;
import de.welderex.app.data.viewmodels.SettingsViewModel;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 12 to 27. Slots 0 to 11 are not listed; they are the views this
        // class binds, and mapBindings finds them without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_settings, 12);
        sViewsWithIds.put(R.id.ll_settings_content, 13);
        sViewsWithIds.put(R.id.settings_invite_friends, 14);
        sViewsWithIds.put(R.id.settings_section_title_userdata, 15);
        sViewsWithIds.put(R.id.settings_section_title_faq, 16);
        sViewsWithIds.put(R.id.settings_faq, 17);
        sViewsWithIds.put(R.id.settings_contact, 18);
        sViewsWithIds.put(R.id.settings_section_title_legal, 19);
        sViewsWithIds.put(R.id.ll_settings_agb_container, 20);
        sViewsWithIds.put(R.id.settings_agb, 21);
        sViewsWithIds.put(R.id.settings_agb_version, 22);
        sViewsWithIds.put(R.id.settings_imprint, 23);
        sViewsWithIds.put(R.id.settings_privacy_documents, 24);
        sViewsWithIds.put(R.id.settings_version_info, 25);
        sViewsWithIds.put(R.id.settings_licences, 26);
        sViewsWithIds.put(R.id.settings_version, 27);
    }
    /**
     * A container at slot 3 with no id and no parent field. Its visibility follows the account
     * check, like the change-password and sign-out items.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the total slot count, one more than the highest index 27 in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parent's parameter order. For example, slot 20 comes first as
        // agbContainer, slot 0 (the root) is passed as inviteFriendsContainer, and slot 12 (the
        // ScrollView) comes last as superRoot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ScrollView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[3];
        // Clears the lookup tags on every view this binding writes to, since none of them is found
        // by id.
        this.mboundView0.setTag(null);
        this.vouchersItem.setTag(null);
        this.minutePackagesItem.setTag(null);
        this.changeEmailItem.setTag(null);
        this.changePasswordItem.setTag(null);
        this.paymentMethodItem.setTag(null);
        this.inviteFriendsContainer.setTag(null);
        this.deleteAccountItem.setTag(null);
        this.editProfileItem.setTag(null);
        this.signInItem.setTag(null);
        this.signOutItem.setTag(null);
        this.loginLogoutTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 means the view model was replaced. It falls inside the 0x7 mask, so the user
            // status is re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x4, replacing any other pending bits.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the userStatus LiveData.
        switch (localFieldId) {
            case 0 :
                LiveData<?> viewModelUserStatus = (LiveData<?>) object;
                return onChangeViewModelUserStatus(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserStatus(int fieldId) {
        // fieldId 0 is the whole-value change a LiveData update reports. It sets bit 0x1, which is
        // inside the 0x7 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during the pass schedule
            // another rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.welderex.app.data.viewmodels.SettingsViewModel viewModel = this.viewModel;
        UserStatus viewModelUserStatusValue = null;
        int accountVisibility = 0;
        boolean signedIn;
        int signedOutVisibility;
        int signedInVisibility;
        String loginLogoutTitleText;

        // 0x7 covers 0x1 (status changed), 0x2 (view model set) and 0x4 (full refresh), so every
        // change path recomputes all the values below.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.userStatus
            LiveData<UserStatus> viewModelUserStatus = ((viewModel != null) ? viewModel.getUserStatus() : null);
            // Keeps observer slot 0 on the current LiveData; passing null stops observing when
            // there is no view model.
            updateLiveDataRegistration(0, viewModelUserStatus);

            if (viewModelUserStatus != null) {
                // read viewModel.userStatus.getValue()
                viewModelUserStatusValue = viewModelUserStatus.getValue();
            }

            // A null status, for example when no view model is bound, makes both flags false, so
            // the signed-in items and the sign-in item all end up GONE.
            boolean signedOut = viewModelUserStatusValue == UserStatus.SIGNED_OUT;
            signedIn = viewModelUserStatusValue == UserStatus.SIGNED_IN;
            if ((dirtyFlags & 0x7L) != 0) {
                // These bits are local markers of which branch was taken. Bit 0x800 (not signed
                // in) is the one the account check below reads.
                dirtyFlags |= signedOut ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (signedIn) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            signedOutVisibility = signedOut ? View.VISIBLE : View.GONE;
            signedInVisibility = signedIn ? View.VISIBLE : View.GONE;
            // Only SIGNED_IN selects the logout title. Every other status, including null and the
            // corporate sign-in, gets the login title.
            loginLogoutTitleText = loginLogoutTitle.getResources()
                    .getString(signedIn ? R.string.settings__section_title_logout
                    : R.string.settings__section_title_login);
        } else {
            // When nothing is dirty these defaults are never applied, because the block that sets
            // the visibilities uses the same mask.
            loginLogoutTitleText = null;
            signedOutVisibility = 0;
            signedInVisibility = 0;
            signedIn = false;
        }
        // the corporate account check only runs when the user is not signed in regularly
        boolean accountVisible = (dirtyFlags & 0x800L) != 0
                && viewModelUserStatusValue == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT;
        if ((dirtyFlags & 0x7L) != 0) {
            if (signedIn) {
                accountVisible = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= accountVisible ? 0x10L : 0x8L;
            }
            // The account visibility is VISIBLE only for SIGNED_IN and
            // SIGNED_IN_WITH_CORPORATE_ACCOUNT, and GONE otherwise.
            accountVisibility = accountVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The slot-3 container, change password and sign out follow the account visibility.
            // Vouchers, minute packages, email, payment method, delete account and edit profile
            // follow the signed-in visibility. The sign-in item shows only when signed out. For a
            // corporate account this leaves just the container, change password and sign out
            // visible.
            this.mboundView0.setVisibility(accountVisibility);
            this.vouchersItem.setVisibility(signedInVisibility);
            this.minutePackagesItem.setVisibility(signedInVisibility);
            this.changeEmailItem.setVisibility(signedInVisibility);
            this.changePasswordItem.setVisibility(accountVisibility);
            this.paymentMethodItem.setVisibility(signedInVisibility);
            this.deleteAccountItem.setVisibility(signedInVisibility);
            this.editProfileItem.setVisibility(signedInVisibility);
            this.signInItem.setVisibility(signedOutVisibility);
            this.signOutItem.setVisibility(accountVisibility);
            TextViewBindingAdapter.setText(this.loginLogoutTitle, loginLogoutTitleText);
        }
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces this value
     * with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
