/*
 * Exposes the two views of the image viewer overlay, the page indicator and the close button, as
 * final fields that a subclass fills through the constructor once the layout is inflated.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.ui.pages.detail.ViewPagerIndicatorLayout;

/**
 * An abstract class derived from ViewDataBinding class with 2 elements.
 */
public abstract class OverlayImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerIndicatorLayout viewerIndicator;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Arguments are positional: the indicator comes before the close button.
   */
  public OverlayImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerIndicatorLayout viewerIndicator, ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewerIndicator = viewerIndicator;
    this.closeButton = closeButton;
  }
}
