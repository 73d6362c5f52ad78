/*
 * Abstract binding for the flexible time packages detail screen. It holds the toolbar, a pager, a
 * sticky bottom card, the content column, the coordinator root and the included progress layout. A
 * subclass supplies the already-cast views through the constructor, implements setViewModel, and
 * writes mViewModel.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import de.welderex.app.ui.common.StickyBottomCard;

public abstract class FragmentFlexibleTimePackagesDetailBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    public de.welderex.app.data.viewmodels.FlexibleTimePackagesDetailViewModel mViewModel;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ProgressLayoutAnimBinding progressLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final StickyBottomCard stickyBottomContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ViewPager2 vpTimePackages;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters come in the order the subclass passes its binding slots, so reordering them would
     * misassign views of the same type.
     */
    public FragmentFlexibleTimePackagesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , LinearLayout llContent
        , ProgressLayoutAnimBinding progressLayout
        , CoordinatorLayout coordinatorLayout
        , StickyBottomCard stickyBottomContainer
        , NestedScrollView svRoot
        , Toolbar toolbar
        , TextView toolbarTitle
        , ViewPager2 vpTimePackages
        ) {
        // The local field count goes to the parent; the views are then copied into final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.progressLayout = progressLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.stickyBottomContainer = stickyBottomContainer;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.vpTimePackages = vpTimePackages;
    }
    /**
     * Implementations store the model and mark it dirty so the next binding pass reads its
     * uiState.
     */
    public abstract void setViewModel(@Nullable de.welderex.app.data.viewmodels.FlexibleTimePackagesDetailViewModel viewModel);

    @androidx.annotation.Nullable
    public de.welderex.app.data.viewmodels.FlexibleTimePackagesDetailViewModel getViewModel() {
        return mViewModel;
    }
}
