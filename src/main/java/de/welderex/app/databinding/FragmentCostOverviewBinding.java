/*
 * Gives callers the CostOverviewLayout and toolbar of the cost-overview screen, and inflates
 * fragment_cost_overview into a binding for it.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.welderex.app.ui.pages.access.costoverview.CostOverviewLayout;

public abstract class FragmentCostOverviewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CostOverviewLayout costOverviewLayout;

  @NonNull
  public final Toolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Of the four views passed in, only costOverviewLayout and toolbar are stored; the app bar and
   * toolbar title are not reachable through this binding.
   */
  public FragmentCostOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CostOverviewLayout costOverviewLayout, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costOverviewLayout = costOverviewLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses the library's default DataBindingComponent; a null root or attachToRoot false leaves the
   * inflated view unattached.
   */
  @androidx.annotation.NonNull
  public static FragmentCostOverviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<FragmentCostOverviewBinding>inflateInternal(inflater,
        de.welderex.app.R.layout.fragment_cost_overview, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
