/*
 * Holds typed references to the meeting room detail views, including the date filter input and the
 * timeslot RecyclerView. The concrete subclass supplies them once through the constructor.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import de.welderex.app.ui.common.typeface.CustomEditText;

public abstract class LayoutMeetingRoomBinding extends ViewDataBinding {
  /**
   * Arguments are matched by position, so the thirteen views must come in this exact order.
   * rootLayout is the fifth LinearLayout argument and is filled by the subclass from the root
   * slot.
   */
  public LayoutMeetingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editDateFilter, TextInputLayout inputMeetingContentDate,
      LinearLayout llMeetingContentAvailability, LinearLayout llMeetingContentEquipment,
      LinearLayout llMeetingContentInformations, LinearLayout llMeetingRooomHeader, LinearLayout
      rootLayout, RecyclerView rvMeetingRoomTimeslots, TextView tvMeetingContentCapacity,
      TextView tvMeetingContentEquipment, TextView tvMeetingContentLocation,
      TextView tvMeetingRoomContentCapacityTitle, TextView tvMeetingRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editDateFilter = editDateFilter;
    this.llMeetingContentEquipment = llMeetingContentEquipment;
    this.rootLayout = rootLayout;
    this.rvMeetingRoomTimeslots = rvMeetingRoomTimeslots;
    this.tvMeetingContentCapacity = tvMeetingContentCapacity;
    this.tvMeetingContentLocation = tvMeetingContentLocation;
    this.tvMeetingRoomTitle = tvMeetingRoomTitle;
  }

  @NonNull
  public final CustomEditText editDateFilter;

  @NonNull
  public final LinearLayout llMeetingContentEquipment;

  /**
   * Holds the layout's root view, which the subclass passes from slot 0. It is the view the
   * subclass later clears and tags.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvMeetingRoomTimeslots;

  @NonNull
  public final TextView tvMeetingContentCapacity;

  @NonNull
  public final TextView tvMeetingContentLocation;

  @NonNull
  public final TextView tvMeetingRoomTitle;
}
