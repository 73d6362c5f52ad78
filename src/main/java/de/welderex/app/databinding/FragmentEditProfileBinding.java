/*
 * Declares the view-holding base for the edit profile screen. It keeps the view named
 * btnEditProfile, the ProfileLayout input area, the toolbar and the binding of an included
 * progress layout, plus a bindable EditProfileViewModel that subclasses apply through
 * setViewModel. The static inflate method inflates fragment_edit_profile with the default binding
 * component and returns the concrete binding for that layout.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.welderex.app.data.viewmodels.EditProfileViewModel;
import de.welderex.app.ui.pages.settings.editprofile.ProfileLayout;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    @Bindable
    public EditProfileViewModel viewModel;

    @NonNull
    public final TextView btnEditProfile;

    /**
     * App-specific layout type holding the profile input fields, kept as a plain reference.
     */
    @NonNull
    public final ProfileLayout inputLayout;

    /**
     * Binding of an included layout, not a plain view.
     */
    @NonNull
    public final ProgressLayoutAnimBinding progressLayout;

    @NonNull
    public final Toolbar toolbar;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The titleText argument is stored as btnEditProfile.
     */
    public FragmentEditProfileBinding(Object _bindingComponent, View _root,
        final int _localFieldCount, AppBarLayout appBarLayout,
        final TextView titleText, final ProfileLayout inputLayout,
        ProgressLayoutAnimBinding progressLayout, final Toolbar toolbar,
        final TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditProfile = titleText;
        this.inputLayout = inputLayout;
        this.progressLayout = progressLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable final EditProfileViewModel viewModel);

    /**
     * When attachToRoot is false, root only supplies layout parameters and may be null.
     */
    @androidx.annotation.NonNull
    public static FragmentEditProfileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_edit_profile, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
