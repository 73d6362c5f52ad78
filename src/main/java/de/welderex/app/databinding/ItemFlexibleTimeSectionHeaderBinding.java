/*
 * Abstract binding for a section header item with two text views and no bindable variables. The
 * constructor only stores the views, and inflate builds the concrete binding from
 * R.layout.item_flexible_time_section_header through ViewDataBinding.inflateInternal with the
 * default binding component.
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

public abstract class ItemFlexibleTimeSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * This class neither shows nor hides this view, so its visibility is left to callers.
   */
  @NonNull
  public final android.widget.TextView tvSectionHeaderEmptyView;

  protected ItemFlexibleTimeSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView titleText
      , android.widget.TextView tvSectionHeaderEmptyView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.tvSectionHeaderEmptyView = tvSectionHeaderEmptyView;
  }

  @NonNull
  public static ItemFlexibleTimeSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFlexibleTimeSectionHeaderBinding>inflateInternal(inflater,
        R.layout.item_flexible_time_section_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
