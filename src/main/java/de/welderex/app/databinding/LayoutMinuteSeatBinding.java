/*
 * Stores typed references to the minute seat layout's tutorial buttons, its offers container and
 * its root. The concrete subclass supplies them once through the constructor.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMinuteSeatBinding extends ViewDataBinding {
  /**
   * The eight views are matched by position. rootLayout, the seventh, is the root view that the
   * subclass reads from slot 0.
   */
  public LayoutMinuteSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMinuteOpenTutorial, ImageButton ibMinuteOpenTutorial,
      LinearLayout llDetailMinuteContent, LinearLayout llDetailMinuteContentOffers,
      ConstraintLayout llMinuteSeatHeader, TextView llMinuteSeatHeaderLabel,
      LinearLayout rootLayout, View viewMinuteDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinuteOpenTutorial = btnMinuteOpenTutorial;
    this.ibMinuteOpenTutorial = ibMinuteOpenTutorial;
    this.llDetailMinuteContentOffers = llDetailMinuteContentOffers;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public final Button btnMinuteOpenTutorial;

  @NonNull
  public final ImageButton ibMinuteOpenTutorial;

  @NonNull
  public final LinearLayout llDetailMinuteContentOffers;

  @NonNull
  public final LinearLayout rootLayout;
}
