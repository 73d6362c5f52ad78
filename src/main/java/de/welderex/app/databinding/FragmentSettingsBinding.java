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

/**
 * Binding for the settings screen. Which items are visible depends on the user status, which
 * subclasses read from viewModel.userStatus.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout agbContainer;
    @NonNull
    public final TextView userDataLabel;
    @NonNull
    public final TextView agbVersion;
    @NonNull
    public final TextView userDataValue;
    @NonNull
    public final TextView userDataName;
    @NonNull
    public final TextView logoutItem;
    @NonNull
    public final TextView loginItem;
    @NonNull
    public final TextView contactItem;
    @NonNull
    public final FrameLayout inviteFriendsContainer;
    @NonNull
    public final TextView faqItem;
    @NonNull
    public final TextView userDataEmail;
    @NonNull
    public final TextView legalItem;
    @NonNull
    public final TextView imprintItem;
    @NonNull
    public final TextView licencesItem;
    @NonNull
    public final TextView privacyItem;
    @NonNull
    public final TextView privacyDocuments;
    @NonNull
    public final TextView versionInfo;
    @NonNull
    public final TextView loginLogoutTitle;
    @NonNull
    public final TextView settingsVersionInfo;
    /**
     * Assign this through setViewModel. Writing the field directly skips the dirty flag and the
     * rebind request.
     */
    @Bindable
    public SettingsViewModel viewModel;

    /**
     * Positional order must match the subclass's casts. Some names differ from their fields:
     * logoutLabel is stored as logoutItem and loginLabel as loginItem. contentContainer, agb,
     * inviteFriends, the section titles, versionTitle and superRoot are accepted but not kept.
     */
    public FragmentSettingsBinding(Object _bindingComponent, View root, int _localFieldCount,
                                      LinearLayout agbContainer, LinearLayout contentContainer, TextView userDataLabel, TextView agb,
                                      TextView agbVersion, TextView userDataValue, TextView userDataName, TextView logoutLabel,
                                      TextView loginLabel, TextView contactItem, FrameLayout inviteFriendsContainer,
                                      TextView faqItem, TextView userDataEmail, TextView legalItem, TextView imprintItem,
                                      TextView inviteFriends, TextView licencesItem, TextView privacyItem, TextView privacyDocuments,
                                      TextView versionInfo, TextView faqTitle, TextView legalTitle, TextView loginLogoutTitle,
                                      TextView userDataTitle, TextView versionTitle, TextView versionText, ScrollView superRoot) {
        super(_bindingComponent, root, _localFieldCount);
        this.agbContainer = agbContainer;
        this.userDataLabel = userDataLabel;
        this.agbVersion = agbVersion;
        this.userDataValue = userDataValue;
        this.userDataName = userDataName;
        this.logoutItem = logoutLabel;
        this.loginItem = loginLabel;
        this.contactItem = contactItem;
        this.inviteFriendsContainer = inviteFriendsContainer;
        this.faqItem = faqItem;
        this.userDataEmail = userDataEmail;
        this.legalItem = legalItem;
        this.imprintItem = imprintItem;
        this.licencesItem = licencesItem;
        this.privacyItem = privacyItem;
        this.privacyDocuments = privacyDocuments;
        this.versionInfo = versionInfo;
        this.loginLogoutTitle = loginLogoutTitle;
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
        return androidx.databinding.ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_settings, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
