/*
 * Keeps typed references to the views of the email confirmation layout. The concrete subclass
 * supplies them once through the constructor, and they are exposed as public final fields.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmailUnconfirmedBinding extends ViewDataBinding {
  /**
   * Parameters are matched by position, and several share the type TextView. Swapping two of those
   * arguments still compiles but binds the wrong view to a field.
   */
  public LayoutEmailUnconfirmedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOkNext, ConstraintLayout clEmailVerification, ImageButton ibClose,
      ImageView ivEmailValidatedIcon, ScrollView svEmailVerification,
      TextView tvEmailVerificationMsg, TextView tvEmailVerificationTitle,
      TextView tvResendConfirmationMail) {
    super(_bindingComponent, _root, _localFieldCount);
    // btnOkNext is typed as TextView, so the subclass's cast succeeds only if the view in its slot
    // is a TextView or a subclass of it.
    this.btnOkNext = btnOkNext;
    this.clEmailVerification = clEmailVerification;
    this.ibClose = ibClose;
    this.ivEmailValidatedIcon = ivEmailValidatedIcon;
    this.tvEmailVerificationMsg = tvEmailVerificationMsg;
    this.tvEmailVerificationTitle = tvEmailVerificationTitle;
    this.tvResendConfirmationMail = tvResendConfirmationMail;
  }

  @NonNull
  public final TextView btnOkNext;

  @NonNull
  public final ConstraintLayout clEmailVerification;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivEmailValidatedIcon;

  @NonNull
  public final TextView tvEmailVerificationMsg;

  @NonNull
  public final TextView tvEmailVerificationTitle;

  @NonNull
  public final TextView tvResendConfirmationMail;
}
