/*
 * Holds the views of the image gallery: the root ConstraintLayout, the ViewPager2 that pages the
 * images, the indicator layout and a plain view named as a gradient. The constructor stores each
 * one in a final field. The parameter names gradientView and imagePager map to
 * vImageGalleryGradient and vpImageGallery.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.welderex.app.ui.pages.detail.ViewPagerIndicatorLayout;

/**
 * An abstract class derived from ViewDataBinding class with 4 elements.
 */
public abstract class ViewImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPagerIndicatorLayout pageIndicator;

  @NonNull
  public final View vImageGalleryGradient;

  @NonNull
  public final ViewPager2 vpImageGallery;

  public ViewImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ViewPagerIndicatorLayout pageIndicator, View gradientView,
      ViewPager2 imagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pageIndicator = pageIndicator;
    this.vImageGalleryGradient = gradientView;
    this.vpImageGallery = imagePager;
  }
}
