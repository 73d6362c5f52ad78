/*
 * Holds typed references to the views of the workspace_item layout; a subclass constructor fills
 * them once and they are never reassigned. inflate() builds the view tree with the default binding
 * component and returns the concrete subclass that the data binding runtime creates for that
 * layout.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import de.welderex.app.ui.common.GlideImageView;

public abstract class WorkspaceItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView ivProviderLogo;

  @NonNull
  public final GlideImageView mainImageView;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView tvWsName;

  @NonNull
  public final TextView tvWsProvider;

  /**
   * The ConstraintLayout argument is accepted but not kept. ivWsMain and tvWsDistance are stored
   * under the names mainImageView and distanceText, so callers must pass the views in this exact
   * parameter order.
   */
  public WorkspaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, MaterialCardView cardView, ShapeableImageView ivProviderLogo,
      GlideImageView ivWsMain, TextView tvWsDistance, TextView tvWsName, TextView tvWsProvider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivProviderLogo = ivProviderLogo;
    this.mainImageView = ivWsMain;
    this.distanceText = tvWsDistance;
    this.tvWsName = tvWsName;
    this.tvWsProvider = tvWsProvider;
  }

  public static final int bindingVersion = 0;

  @androidx.annotation.NonNull
  public static WorkspaceItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<WorkspaceItemBinding>inflateInternal(inflater,
        de.welderex.app.R.layout.workspace_item, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
