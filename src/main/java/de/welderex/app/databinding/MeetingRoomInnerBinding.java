/*
 * Gives typed access to a meeting room card's views: the image, name, capacity, time frame and
 * total price, plus the card itself. It also provides a static inflate method that builds the
 * layout and returns its binding in one call.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.ui.common.GlideImageView;

public abstract class MeetingRoomInnerBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    // NONE is assigned in a static initializer rather than at its declaration. It is therefore not
    // a compile-time constant, and every read of it goes through the field.
    NONE = 0;
  }

  public MeetingRoomInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, GlideImageView ivMeetingRoomImage, TextView tvMeetingRoomCapacity,
      TextView tvMeetingRoomName, TextView tvMeetingRoomTimeFrame,
      TextView tvMeetingRoomTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivMeetingRoomImage = ivMeetingRoomImage;
    this.tvMeetingRoomCapacity = tvMeetingRoomCapacity;
    this.tvMeetingRoomName = tvMeetingRoomName;
    this.tvMeetingRoomTimeFrame = tvMeetingRoomTimeFrame;
    this.tvMeetingRoomTotalPrice = tvMeetingRoomTotalPrice;
  }

  @NonNull
  public final CardView cardView;

  @NonNull
  public final GlideImageView ivMeetingRoomImage;

  @NonNull
  public final TextView tvMeetingRoomCapacity;

  @NonNull
  public final TextView tvMeetingRoomName;

  @NonNull
  public final TextView tvMeetingRoomTimeFrame;

  @NonNull
  public final TextView tvMeetingRoomTotalPrice;

  @androidx.annotation.NonNull
  public static MeetingRoomInnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates meeting_room_inner with the default binding component and returns
    // the binding. The view attaches to root only when attachToRoot is true, and root may be null.
    return androidx.databinding.ViewDataBinding.<MeetingRoomInnerBinding>inflateInternal(inflater,
        de.welderex.app.R.layout.meeting_room_inner, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
