/*
 * Declares a binding whose only data is a bindable UI state and which holds no view references.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.ui.common.UIState;

/**
 * An abstract class derived from ViewDataBinding class with 1 element.
 */
public abstract class ProgressLayoutAnimBinding extends ViewDataBinding {
  @Bindable
  public UIState state;

  public ProgressLayoutAnimBinding(Object _bindingComponent, View _root, int _localFieldCount
   ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Nothing in this class writes state; a subclass's setState decides how the value reaches the
   * layout.
   */
  public abstract void setState(@Nullable UIState state);
}
