/*
 * Holds direct references to the views of the cost overview layout, so callers can fill them
 * without looking each one up by id. The concrete subclass finds each view and passes it to the
 * constructor. The constructor stores the views in public final fields, and those references then
 * stay fixed for the life of the binding. The class declares no variables and no binding logic of
 * its own; that work sits in the subclass and in ViewDataBinding.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.ui.common.KeyValueTextView;

public abstract class LayoutCostOverviewBinding extends ViewDataBinding {
  /**
   * Views are matched by position, not by name, so a caller must pass them in exactly this
   * parameter order. Two views of the same type swapped in the argument list still compile and
   * land in each other's fields.
   */
  public LayoutCostOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCostPayedWith, KeyValueTextView kvCostOverviewTotal,
      KeyValueTextView kvCostOverviewTotalHours, KeyValueTextView kvCostOverviewTotalMinutes,
      KeyValueTextView kvCostOverviewWorkplaceDiscountedMinutes,
      KeyValueTextView kvCostOverviewWorkplaceFreeMinutesTimePackage,
      KeyValueTextView kvCostOverviewWorkplaceFreeMinutesVoucher,
      KeyValueTextView kvCostOverviewWorkplacePrepMinutes, LinearLayout llCostOverviewHeader,
      LinearLayout llPriceInfos, TextView tvCostOverviewInfo, TextView tvCostOverviewOfficeCost,
      TextView tvCostoverviewProductType, TextView tvCostoverviewSpaceName) {
    // The super call must come first, as Java requires. It records the binding component, the root
    // view and the count of observed local fields, which the shown subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.kvCostOverviewTotal = kvCostOverviewTotal;
    this.kvCostOverviewTotalHours = kvCostOverviewTotalHours;
    this.kvCostOverviewTotalMinutes = kvCostOverviewTotalMinutes;
    this.kvCostOverviewWorkplaceDiscountedMinutes = kvCostOverviewWorkplaceDiscountedMinutes;
    this.kvCostOverviewWorkplaceFreeMinutesTimePackage = kvCostOverviewWorkplaceFreeMinutesTimePackage;
    this.kvCostOverviewWorkplaceFreeMinutesVoucher = kvCostOverviewWorkplaceFreeMinutesVoucher;
    this.kvCostOverviewWorkplacePrepMinutes = kvCostOverviewWorkplacePrepMinutes;
    this.llCostOverviewHeader = llCostOverviewHeader;
    this.llPriceInfos = llPriceInfos;
    this.tvCostOverviewInfo = tvCostOverviewInfo;
    this.tvCostoverviewProductType = tvCostoverviewProductType;
    this.tvCostoverviewSpaceName = tvCostoverviewSpaceName;
  }

  @NonNull
  public final KeyValueTextView kvCostOverviewTotal;

  @NonNull
  public final KeyValueTextView kvCostOverviewTotalHours;

  @NonNull
  public final KeyValueTextView kvCostOverviewTotalMinutes;

  @NonNull
  public final KeyValueTextView kvCostOverviewWorkplaceDiscountedMinutes;

  @NonNull
  public final KeyValueTextView kvCostOverviewWorkplaceFreeMinutesTimePackage;

  @NonNull
  public final KeyValueTextView kvCostOverviewWorkplaceFreeMinutesVoucher;

  @NonNull
  public final KeyValueTextView kvCostOverviewWorkplacePrepMinutes;

  @NonNull
  public final LinearLayout llCostOverviewHeader;

  @NonNull
  public final LinearLayout llPriceInfos;

  @NonNull
  public final TextView tvCostOverviewInfo;

  @NonNull
  public final TextView tvCostoverviewProductType;

  @NonNull
  public final TextView tvCostoverviewSpaceName;
}
