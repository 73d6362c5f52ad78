/*
 * Abstract binding for the access fragment layout that exposes an included progress-layout
 * binding, a RecyclerView and a bindable AccessViewModel. inflate builds it through
 * ViewDataBinding.inflateInternal with the default binding component. The concrete subclass
 * implements setViewModel, which stores the model and schedules a rebind.
 */
package de.welderex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.welderex.app.R;
import de.welderex.app.data.viewmodels.AccessViewModel;

public abstract class FragmentAccessBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLayoutAnimBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, and it is null
   * until a model is set.
   */
  @Bindable
  protected AccessViewModel mViewModel;

  protected FragmentAccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressLayoutAnimBinding progressLayout
      , RecyclerView recyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AccessViewModel viewModel);

  @Nullable
  public AccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAccessBinding>inflateInternal(inflater,
        R.layout.fragment_access, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
