/*
 * Abstract binding for the flexible time packages overview screen. It holds the toolbar, the
 * package RecyclerView, the coordinator root and the included progress layout. It can be inflated
 * directly with its static inflate method. A subclass supplies the views and implements
 * setViewModel, which writes mViewModel.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentFlexibleTimePackagesOverviewBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ProgressLayoutAnimBinding progressLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView rvFlexiblePackages;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    public de.welderex.app.data.viewmodels.FlexibleTimePackagesOverviewViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order matches the slots the subclass casts, so reordering would misassign
     * views.
     */
    public FragmentFlexibleTimePackagesOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , de.welderex.app.databinding.ProgressLayoutAnimBinding progressLayout
        , CoordinatorLayout coordinatorLayout
        , RecyclerView rvFlexiblePackages
        , Toolbar toolbar
        , TextView toolbarTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.rvFlexiblePackages = rvFlexiblePackages;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable de.welderex.app.data.viewmodels.FlexibleTimePackagesOverviewViewModel viewModel);

    /**
     * Inflates fragment_flexible_time_packages_overview with the default binding component and
     * returns its binding; attachToRoot decides whether the inflated view is added to root.
     */
    @androidx.annotation.NonNull
    public static FragmentFlexibleTimePackagesOverviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentFlexibleTimePackagesOverviewBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_flexible_time_packages_overview, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public de.welderex.app.data.viewmodels.FlexibleTimePackagesOverviewViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }
}
