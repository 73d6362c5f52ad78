/*
 * Declares the settings screen's view handles and its bindable SettingsViewModel, with a static
 * inflate entry point for the fragment_settings layout. A subclass resolves every view and passes
 * them positionally to the constructor, which keeps a subset as final fields. The subclass also
 * implements setViewModel and drives the visibility of the settings items from the user's sign-in
 * status.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.data.viewmodels.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    /**
     * Taken from the view the subclass maps to ll_settings_agb_container; the subclass's bindings
     * never change it.
     */
    @NonNull
    public final LinearLayout agbContainer;
    @NonNull
    public final TextView vouchersItem;
    @NonNull
    public final TextView agbVersion;
    @NonNull
    public final TextView minutePackagesItem;
    @NonNull
    public final TextView changeEmailItem;
    @NonNull
    public final TextView changePasswordItem;
    @NonNull
    public final TextView paymentMethodItem;
    @NonNull
    public final TextView contactItem;
    /**
     * Filled from slot 0 of the subclass's binding array, which is the layout's root view. The
     * invite-friends text (slot 14) is passed separately as inviteFriends and is not kept.
     */
    @NonNull
    public final FrameLayout inviteFriendsContainer;
    @NonNull
    public final TextView deleteAccountItem;
    @NonNull
    public final TextView editProfileItem;
    @NonNull
    public final TextView faqPageItem;
    @NonNull
    public final TextView imprintItem;
    @NonNull
    public final TextView licencesItem;
    @NonNull
    public final TextView signInItem;
    @NonNull
    public final TextView signOutItem;
    @NonNull
    public final TextView privacyPolicyItem;
    /**
     * The subclass sets its text on each rebind, choosing between the login and logout
     * section-title strings.
     */
    @NonNull
    public final TextView loginLogoutTitle;
    /**
     * Receives the versionText argument, which the subclass takes from the view mapped to
     * settings_version_info. The view mapped to settings_version arrives as versionTitle and is
     * dropped.
     */
    @NonNull
    public final TextView settingsVersionInfo;
    /**
     * Stays null until setViewModel is called; the subclass reads its userStatus LiveData on every
     * rebind.
     */
    @Bindable
    public SettingsViewModel viewModel;

    /**
     * Positional order must match the subclass's casts. contentContainer, agb, inviteFriends, the
     * section titles, versionTitle and superRoot are accepted but not kept.
     */
    public FragmentSettingsBinding(Object _bindingComponent, View root, int _localFieldCount,
                                      LinearLayout agbContainer, LinearLayout contentContainer, TextView vouchersItem, TextView agb,
                                      TextView agbVersion, TextView minutePackagesItem, TextView changeEmailItem, TextView changePasswordItem,
                                      TextView paymentMethodItem, TextView contactItem, FrameLayout inviteFriendsContainer,
                                      TextView deleteAccountItem, TextView editProfileItem, TextView faqPageItem, TextView imprintItem,
                                      TextView inviteFriends, TextView licencesItem, TextView signInItem, TextView signOutItem,
                                      TextView privacyPolicyItem, TextView faqTitle, TextView legalTitle, TextView loginLogoutTitle,
                                      TextView userDataTitle, TextView versionTitle, TextView versionText, ScrollView superRoot) {
        // The subclass passes 1 local field: the observer slot for the view model's userStatus
        // LiveData.
        super(_bindingComponent, root, _localFieldCount);
        this.agbContainer = agbContainer;
        this.vouchersItem = vouchersItem;
        this.agbVersion = agbVersion;
        this.minutePackagesItem = minutePackagesItem;
        this.changeEmailItem = changeEmailItem;
        this.changePasswordItem = changePasswordItem;
        this.paymentMethodItem = paymentMethodItem;
        this.contactItem = contactItem;
        this.inviteFriendsContainer = inviteFriendsContainer;
        this.deleteAccountItem = deleteAccountItem;
        this.editProfileItem = editProfileItem;
        this.faqPageItem = faqPageItem;
        this.imprintItem = imprintItem;
        this.licencesItem = licencesItem;
        this.signInItem = signInItem;
        this.signOutItem = signOutItem;
        this.privacyPolicyItem = privacyPolicyItem;
        this.loginLogoutTitle = loginLogoutTitle;
        // The constructor parameter name and the field name differ here. This field holds the
        // versionText argument.
        this.settingsVersionInfo = versionText;
    }

    public static final int viewModelId = 0;

    /**
     * Sets the variable viewModel to the specified @{link Object}.
     *
     * @param viewModel The variable value
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @androidx.annotation.NonNull
    public static FragmentSettingsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_settings with the default binding component. The concrete binding
        // behind the returned type is resolved by the data binding library.
        return androidx.databinding.ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_settings, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
