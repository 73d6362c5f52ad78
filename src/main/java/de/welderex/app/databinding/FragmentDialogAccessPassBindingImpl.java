/*
 * Fills the access pass dialog's views from an AccessPassDialogViewModel by tracking what changed
 * in the bit set mDirtyFlags. setViewModel, the LiveData change callbacks and invalidateAll each
 * set bits under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, reads the minutes total and user status, and sets visibility and text only on views
 * whose inputs are marked dirty. The included sticky bottom card binding is invalidated, given the
 * lifecycle owner and executed alongside this one. LiveData updates are only observed once a
 * lifecycle owner has been set.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.welderex.app.data.models.UserStatus;
import de.welderex.app.data.viewmodels.AccessPassDialogViewModel;
import de.welderex.app.ui.common.typeface.CustomErrorCheckbox;

public class FragmentDialogAccessPassBindingImpl extends FragmentDialogAccessPassBinding {

    /**
     * The view at index 1 (stored as termsLayout) holds the view_sticky_bottom_card include, whose
     * binding goes into slot 11 of the mapped view array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids of views that carry no binding expression to slots 12 to 20, so mapBindings can
     * place them in the array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // 0x1: minutesTotal, 0x2: status, 0x4: sticky card, 0x8: view model, 0x10: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Not exposed by the base class; executeBindings gives it the same visibility as infoText.
     */
    @NonNull
    public final TextView infoLabel;

    public FragmentDialogAccessPassBindingImpl(@Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        // mapBindings walks the view tree once and returns 21 slots, indexed by the binding tags
        // and the two tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentDialogAccessPassBindingImpl(final DataBindingComponent bindingComponent,
        final View root, final Object[] bindings) {
        // Local field count 3 covers the minutes LiveData, the status LiveData and the sticky
        // card, matching the three cases of onFieldChange.
        super(bindingComponent, root, 3,
            (ViewStickyBottomCardBinding) bindings[11], (TextView) bindings[4],
            (Button) bindings[5], (CustomErrorCheckbox) bindings[18],
            (View) bindings[16], (Flow) bindings[13],
            (ImageButton) bindings[20], (LinearLayout) bindings[8],
            (LinearLayout) bindings[14], (LinearLayout) bindings[2],
            (LinearLayout) bindings[6], (LinearLayout) bindings[1],
            (NestedScrollView) bindings[0], (TextView) bindings[17],
            (TextView) bindings[19], (TextView) bindings[12],
            (TextView) bindings[3], (TextView) bindings[7],
            (TextView) bindings[15], (TextView) bindings[10]);
        // Registering the included binding as contained lets it rebind together with this one.
        if (this.stickyBottomCard != null) {
            setContainedBinding(this.stickyBottomCard);
        }

        // Clearing the tags that mapBindings used to find these views leaves their tags free for
        // other uses.
        this.creditsLabel.setTag(null);
        this.actionButton.setTag(null);
        this.creditsLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.rulesLayout.setTag(null);
        this.termsLayout.setTag(null);

        this.infoLabel = (TextView) bindings[9];
        this.infoLabel.setTag(null);

        this.contentScrollView.setTag(null);
        this.creditsDetail.setTag(null);
        this.creditsNote.setTag(null);
        this.infoText.setTag(null);

        // Storing this binding on the root lets DataBindingUtil.getBinding find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 start value with 0x10 and schedules the first full pass.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
            1, new String[] {"view_sticky_bottom_card"}, new int[] {11}, new int[] {de.welderex.app.R.layout.view_sticky_bottom_card});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.welderex.app.R.id.tv_minute_credit_label, 12);
        sViewsWithIds.put(de.welderex.app.R.id.flow, 13);
        sViewsWithIds.put(de.welderex.app.R.id.ll_credits, 14);
        sViewsWithIds.put(de.welderex.app.R.id.tv_minute_credits_lable_small, 15);
        sViewsWithIds.put(de.welderex.app.R.id.divider_minute_credits, 16);
        sViewsWithIds.put(de.welderex.app.R.id.tv__detail__minute_desk__space_rules_text, 17);
        sViewsWithIds.put(de.welderex.app.R.id.cb_detail_minute_desk, 18);
        sViewsWithIds.put(de.welderex.app.R.id.tv_detail_minutes_desk_terms, 19);
        sViewsWithIds.put(de.welderex.app.R.id.ib_close, 20);
    }

    @Override
    public void setLifecycleOwner(
        @Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the bottom card is observed with the same lifecycle.
        this.stickyBottomCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable final AccessPassDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 lies in every mask executeBindings checks, so a new model refreshes all views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public final boolean onChangeStickyBottomCard(final int fieldId) {
        // fieldId 0 is the whole-object change that LiveData reports. Returning true makes the
        // caller request a rebind; other ids are refused.
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 is in none of the masks executeBindings tests, so a card change only reaches
                // executeBindingsOn at the end of the pass.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelStatus(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCredits(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccessPassDialogViewModel viewModel = this.viewModel;
        LiveData<Integer> minutesTotal = null;
        Integer minutesTotalValue = null;
        String minutesTotalText = null;
        boolean hasCredits = false;
        boolean isCorporate = false;
        int actionButtonVisibility = 0;
        int creditsNoteVisibility = 0;
        int creditsLabelVisibility = 0;
        int nonCorporateVisibility = 0;

        // 0x1b means credits, status, view model or invalidate-all. The status lookup below runs
        // for any of these, so isCorporate is current whenever credits change too.
        if ((dirtyFlags & 0x1bL) != 0L) {
            long creditsFlags = dirtyFlags & 0x19L;
            if (creditsFlags != 0L) {
                if (viewModel != null) {
                    minutesTotal = viewModel.getMinutesTotal();
                }
                // Registers the LiveData as local field 0, so its changes come back through
                // onFieldChange case 0 and set 0x1.
                updateLiveDataRegistration(0, minutesTotal);
                if (minutesTotal != null) {
                    minutesTotalValue = minutesTotal.getValue();
                }
                // A missing model, LiveData or value unboxes to 0 and is shown as no credits.
                int minutes = safeUnbox(minutesTotalValue);
                minutesTotalText = Integer.toString(minutes);
                boolean noCredits = minutes == 0;
                hasCredits = minutes != 0;
                if (creditsFlags != 0L) {
                    if (noCredits) {
                        dirtyFlags |= 0x40L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= hasCredits ? 0x400L : 0x200L;
                }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. With 0 minutes the action
                // button shows and the note and label hide. With 45 minutes it is the reverse, and
                // creditsDetail reads "45".
                actionButtonVisibility = noCredits ? 0 : 8;
                creditsNoteVisibility = noCredits ? 8 : 0;
                creditsLabelVisibility = hasCredits ? 0 : 8;
            }

            LiveData<UserStatus> status = null;
            if (viewModel != null) {
                status = viewModel.getUserStatus();
            }
            updateLiveDataRegistration(1, status);
            // Only SIGNED_IN_WITH_CORPORATE_ACCOUNT counts as corporate. A null LiveData or null
            // value compares unequal and counts as not corporate.
            isCorporate = (status != null ? status.getValue() : null) == UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT;
            if ((dirtyFlags & 0x1aL) != 0L) {
                dirtyFlags |= isCorporate ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                // 0x2000 marks the non-corporate case that the next block handles.
                dirtyFlags |= isCorporate ? 0x4000L : 0x2000L;
            }
            // Corporate users get GONE for the credits, details and rules layouts; everyone else
            // gets VISIBLE.
            nonCorporateVisibility = (dirtyFlags & 0x1aL) != 0L && isCorporate ? 8 : 0;
        }

        // credits are only read here when the user is not signed in with a corporate account
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (viewModel != null) {
                minutesTotal = viewModel.getMinutesTotal();
            }
            updateLiveDataRegistration(0, minutesTotal);
            // Falls back to the value read earlier when the model gave no LiveData, so both paths
            // give the same answer.
            hasCredits = safeUnbox(minutesTotal != null ? minutesTotal.getValue() : minutesTotalValue) != 0;
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= hasCredits ? 0x400L : 0x200L;
            }
        }

        long bottomFlags = dirtyFlags & 0x1bL;
        boolean hideInfo = false;
        int infoVisibility = 0;
        if (bottomFlags != 0L) {
            // Example: a corporate user with 0 minutes gets info GONE and setHidden(true). A
            // non-corporate user with 0 minutes gets info VISIBLE and setHidden(false).
            if (isCorporate) {
                hasCredits = true;
            }
            if (bottomFlags != 0L) {
                dirtyFlags |= hasCredits ? 0x1000L : 0x800L;
            }
            infoVisibility = hasCredits ? 8 : 0;
            hideInfo = hasCredits;
        }

        // Each group of views is touched only when one of its inputs is dirty. A pure status
        // change (0x2) skips the credit texts, because 0x19 does not include it.
        if ((dirtyFlags & 0x1bL) != 0L) {
            this.stickyBottomCard.setHidden(hideInfo);
            this.infoLabel.setVisibility(infoVisibility);
            this.infoText.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.creditsLabel.setVisibility(creditsLabelVisibility);
            this.actionButton.setVisibility(actionButtonVisibility);
            TextViewBindingAdapter.setText(this.creditsDetail, minutesTotalText);
            this.creditsNote.setVisibility(creditsNoteVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.creditsLayout.setVisibility(nonCorporateVisibility);
            this.detailsLayout.setVisibility(nonCorporateVisibility);
            this.rulesLayout.setVisibility(nonCorporateVisibility);
        }
        // Runs the included card's pending bindings in this same pass, after setHidden may have
        // changed its state.
        executeBindingsOn(this.stickyBottomCard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while only the included card has some.
        if (this.stickyBottomCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing is enough, because 0x10 lies in every mask
            // executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        this.stickyBottomCard.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false so the caller can tell
        // it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((AccessPassDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration: 0 is the minutes
        // total, 1 the user status and 2 the sticky card.
        switch (localFieldId) {
            case 0: {
                LiveData<?> viewModelCredits = (LiveData<?>) object;
                return onChangeViewModelCredits(fieldId);
            }
            case 1: {
                LiveData<?> viewModelStatus = (LiveData<?>) object;
                return onChangeViewModelStatus(fieldId);
            }
            case 2: {
                ViewStickyBottomCardBinding stickyBottomCard = (ViewStickyBottomCardBinding) object;
                return onChangeStickyBottomCard(fieldId);
            }
        }
        return false;
    }
}
