/*
 * Gives callers the close button, CostOverviewLayout and scroll view of the checkout cost-overview
 * screen, and inflates fragment_cost_overview_checkout into a binding for them.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.ui.pages.access.costoverview.CostOverviewLayout;

public abstract class FragmentCostOverviewCheckoutBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CostOverviewLayout costOverviewLayout;

  @NonNull
  public final ScrollView scrollView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The success icon and checkout text are accepted but not stored. The scroll view is kept as a
   * field, and in the binding subclass it is the root view itself.
   */
  public FragmentCostOverviewCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ImageView checkoutSuccessIcon,
      CostOverviewLayout costOverviewLayout, ScrollView scrollView, TextView checkoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.costOverviewLayout = costOverviewLayout;
    this.scrollView = scrollView;
  }

  /**
   * Inflates with the default DataBindingComponent; a null root or attachToRoot false leaves the
   * view unattached.
   */
  @androidx.annotation.NonNull
  public static FragmentCostOverviewCheckoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<FragmentCostOverviewCheckoutBinding>inflateInternal(inflater,
        de.welderex.app.R.layout.fragment_cost_overview_checkout, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
