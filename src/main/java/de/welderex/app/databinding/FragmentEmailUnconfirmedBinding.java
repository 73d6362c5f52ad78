/*
 * Abstract binding for the unconfirmed-email screen. It holds the included progress layout, the
 * EmailUnconfirmedLayout view and the view model. A subclass passes in the already-cast views
 * through the constructor and implements setViewModel.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import de.welderex.app.ui.pages.settings.editprofile.EmailUnconfirmedLayout;

public abstract class FragmentEmailUnconfirmedBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @androidx.annotation.NonNull
    public final ProgressLayoutAnimBinding progressLayout;
    @androidx.annotation.NonNull
    public final EmailUnconfirmedLayout emailUnconfirmedLayout;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    public de.welderex.app.data.viewmodels.EmailUnconfirmedViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views arrive already located and cast, and they are stored once in final fields.
     */
    public FragmentEmailUnconfirmedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.welderex.app.ui.pages.settings.editprofile.EmailUnconfirmedLayout emailUnconfirmedLayout
        , de.welderex.app.databinding.ProgressLayoutAnimBinding progressLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailUnconfirmedLayout = emailUnconfirmedLayout;
        this.progressLayout = progressLayout;
    }
    public abstract void setViewModel(@Nullable de.welderex.app.data.viewmodels.EmailUnconfirmedViewModel viewModel);

    @androidx.annotation.Nullable
    public de.welderex.app.data.viewmodels.EmailUnconfirmedViewModel getViewModel() {
        return mViewModel;
    }
}
