/*
 * Binds the tutorial layout, which has no variables and observes no data. The constructor maps the
 * view tree into ten slots and casts them into the parent's fields. The dirty flags are kept as in
 * the other bindings, but executeBindings has nothing to apply and only clears them.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.R;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indices cast in the private constructor; slot 0 is the
    // ConstraintLayout root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tutorial_player_view, 1);
    sViewsWithIds.put(R.id.tutorial_previous, 2);
    sViewsWithIds.put(R.id.tutorial_next, 3);
    sViewsWithIds.put(R.id.tutorial_progress_bar, 4);
    sViewsWithIds.put(R.id.tutorial_title, 5);
    sViewsWithIds.put(R.id.tutorial_description, 6);
    sViewsWithIds.put(R.id.tutorial_ib_close, 7);
    sViewsWithIds.put(R.id.tutorial_button_end, 8);
    sViewsWithIds.put(R.id.tutorial_button_play_pause, 9);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes null for the include table because this layout embeds no other binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so no change callback has a slot to report.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageButton) bindings[7]
        , (android.view.View) bindings[3]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
        , (android.view.View) bindings[2]
        , (de.welderex.app.ui.pages.tutorial.TutorialProgressBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones starting flags with 0x1 and schedules a single pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flags is the whole pass; afterwards
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
