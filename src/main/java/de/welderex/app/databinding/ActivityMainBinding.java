/*
 * Declares the data-binding class for the main activity's layout. It holds non-null references to
 * the bottom navigation view and the root view group, which are set once in the constructor.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

  @NonNull
  public final android.view.ViewGroup main;

  /**
   * Subclasses pass in views already found in the inflated layout; the super call sets up
   * ViewDataBinding's own state.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
      , android.view.ViewGroup main
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.main = main;
  }
}
