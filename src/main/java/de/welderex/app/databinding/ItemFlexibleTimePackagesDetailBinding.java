/*
 * Abstract binding for the time-package detail item that holds a GlideImageView and three text
 * views and has no bindable variables. The constructor stores the views it receives. inflate
 * creates the concrete binding from R.layout.item_flexible_time_packages_detail via
 * ViewDataBinding.inflateInternal and the default binding component.
 */
package de.welderex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.R;

public abstract class ItemFlexibleTimePackagesDetailBinding extends ViewDataBinding {
  /**
   * Typed as the app's GlideImageView, so callers can use its own methods without a cast.
   */
  @NonNull
  public final de.welderex.app.ui.common.GlideImageView imageView;

  @NonNull
  public final android.widget.TextView tvTimePackageName;

  @NonNull
  public final android.widget.TextView tvTimePackageTime;

  @NonNull
  public final android.widget.TextView tvTimePackageValidFor;

  /**
   * The root view is not kept as a field here; only the four named views are stored, in this
   * parameter order.
   */
  protected ItemFlexibleTimePackagesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , de.welderex.app.ui.common.GlideImageView imageView
      , android.widget.TextView tvTimePackageName
      , android.widget.TextView tvTimePackageTime
      , android.widget.TextView tvTimePackageValidFor
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvTimePackageName = tvTimePackageName;
    this.tvTimePackageTime = tvTimePackageTime;
    this.tvTimePackageValidFor = tvTimePackageValidFor;
  }

  @NonNull
  public static ItemFlexibleTimePackagesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFlexibleTimePackagesDetailBinding>inflateInternal(inflater,
        R.layout.item_flexible_time_packages_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
