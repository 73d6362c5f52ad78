/*
 * Keeps the active-pass screen in step with an ActivePassViewModel and its activeVisit LiveData.
 * Setting the view model or a change in that LiveData sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-registers the LiveData as local
 * field 0, and works out checked-in state, person-count state, visibilities and texts before
 * writing them to the views. Clicks on the close button reach onViewClicked through a listener
 * created with id 1, which calls cancelVisit on the view model. mDirtyFlags is read and written
 * under the instance lock, so a change made during a binding pass is kept for the next pass.
 */
package de.welderex.app.databinding;

import de.welderex.app.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.welderex.app.R;

public class FragmentActivePassBindingImpl extends FragmentActivePassBinding implements de.welderex.app.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 21 of the 22-slot array built by mapBindings; slots 0 to 8 are
     * filled without this table, with slot 0 read as the root FrameLayout in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_container, 9);
        sViewsWithIds.put(R.id.cv_active_pass, 10);
        sViewsWithIds.put(R.id.iv_active_pass_product_icon, 11);
        sViewsWithIds.put(R.id.tv_active_pass_product_type, 12);
        sViewsWithIds.put(R.id.btn_active_pass_close, 13);
        sViewsWithIds.put(R.id.iv_active_pass_qr_code, 14);
        sViewsWithIds.put(R.id.cl_active_pass_not_checked, 15);
        sViewsWithIds.put(R.id.tv_active_pass_status, 16);
        sViewsWithIds.put(R.id.tv_active_pass_check_in_time, 17);
        sViewsWithIds.put(R.id.tv_active_pass_workspace_provider_name, 18);
        sViewsWithIds.put(R.id.btn_location_and_information, 19);
        sViewsWithIds.put(R.id.btn_show_route, 20);
        sViewsWithIds.put(R.id.tv_active_pass_expired_time, 21);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * The single click listener of this binding; its id 1 comes back as sourceId in onViewClicked,
     * and it is attached to the close button only in passes where bit 0x4 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;

    /**
     * mapBindings walks the inflated view tree once into a 22-element array indexed by the slots
     * above; the private constructor then casts each slot to its view type.
     */
    public FragmentActivePassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentActivePassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the activeVisit LiveData, is
        // ever registered. The cast order must follow the superclass constructor's parameters, or
        // views land in the wrong fields or fail with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            );
        // Each view taken from a low slot has its tag reset to null once it has been located.
        this.closeButton.setTag(null);
        this.checkHintText.setTag(null);
        this.checkedInLayout.setTag(null);
        this.checkedInLabel.setTag(null);
        this.checkedOutLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notCheckedLayout.setTag(null);
        this.infoText.setTag(null);
        this.workspaceNameText.setTag(null);
        // Stores this binding under the library's dataBinding tag on the root, which is how the
        // binding is found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.closeClickListener = new de.welderex.app.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flag value with 0x4 and schedules the first pass, which
        // binds everything because 0x4 lies inside the 0x7 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and also the only bit that attaches the close
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored,
        // while a value of the wrong type for viewModel throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((de.welderex.app.data.viewmodels.ActivePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.welderex.app.data.viewmodels.ActivePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads getActiveVisit. With a
            // null view model, that pass registers null for field 0 and shows the not-checked
            // state with no workspace name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the activeVisit LiveData registered in executeBindings; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveVisit(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelActiveVisit(int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing in one locked step means a change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.welderex.app.data.viewmodels.ActivePassViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<de.welderex.app.data.models.ActiveVisit> viewModelActiveVisit = null;
        de.welderex.app.data.models.ActiveVisit viewModelActiveVisitGetValue = null;
        de.welderex.app.data.models.AccessOverview.AccessWorkspace activeVisitWorkspace = null;
        java.lang.String activeVisitCheckedIn = null;
        java.lang.String activeVisitWorkspaceName = null;
        java.lang.Integer activeVisitPersonCount = null;
        boolean activeVisitCheckedInNotNull = false;
        boolean activeVisitPersonCountNotNull = false;
        boolean checkedOutLayoutGone = true;
        int checkedOutVisibility = 0;
        int checkedInVisibility = 0;
        int notCheckedVisibility = 0;
        java.lang.String infoTextValue = null;
        java.lang.String checkHintTextValue = null;

        // Runs for any tracked bit: 0x1 LiveData change, 0x2 new view model, 0x4 full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelActiveVisit = viewModel.getActiveVisit();
            }
            // Registering again on every pass makes field 0 follow the LiveData of the current
            // view model; with no view model, null is registered.
            updateLiveDataRegistration(0, viewModelActiveVisit);
            if (viewModelActiveVisit != null) {
                viewModelActiveVisitGetValue = viewModelActiveVisit.getValue();
            }
            // With no current visit value, workspace and checkedIn stay null, which the code below
            // treats as not checked in.
            if (viewModelActiveVisitGetValue != null) {
                activeVisitWorkspace = viewModelActiveVisitGetValue.getWorkspace();
                activeVisitCheckedIn = viewModelActiveVisitGetValue.getCheckedIn();
            }
            activeVisitWorkspaceName = activeVisitWorkspace != null ? activeVisitWorkspace.getName() : null;
            activeVisitCheckedInNotNull = activeVisitCheckedIn != null;
            if ((dirtyFlags & 0x7L) != 0) {
                // These bits exist only in the local copy and are never written back to
                // mDirtyFlags; 0x8 in particular gates the person-count block below.
                if (activeVisitCheckedInNotNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            notCheckedVisibility = activeVisitCheckedInNotNull ? android.view.View.GONE : android.view.View.VISIBLE;
            checkedInVisibility = activeVisitCheckedInNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            // Example: a non-null checkedIn selects the checked-in info text and the checkout
            // hint; null selects the plain info text and the check-in hint.
            infoTextValue = infoText.getResources().getString(activeVisitCheckedInNotNull
                    ? R.string.access__active_pass_info_checkedin : R.string.access__active_pass__info);
            checkHintTextValue = activeVisitCheckedInNotNull
                    ? checkHintText.getResources().getString(R.string.access__active_pass__how_checkout)
                    : checkHintText.getResources().getString(R.string.access__active_pass__how_checkin);
        }

        // the person count is only read while not checked in (flag 0x8)
        if ((dirtyFlags & 0x8L) != 0) {
            // Fetches the LiveData and its value again and registers the same LiveData for field
            // 0, so it stays observed.
            if (viewModel != null) {
                viewModelActiveVisit = viewModel.getActiveVisit();
            }
            updateLiveDataRegistration(0, viewModelActiveVisit);
            if (viewModelActiveVisit != null) {
                viewModelActiveVisitGetValue = viewModelActiveVisit.getValue();
            }
            if (viewModelActiveVisitGetValue != null) {
                activeVisitPersonCount = viewModelActiveVisitGetValue.getPersonCount();
            }
            // A missing person count selects bit 0x2000, which leaves personCountBelowOne false
            // and the checked-out layout visible.
            activeVisitPersonCountNotNull = activeVisitPersonCount != null;
            if ((dirtyFlags & 0x8L) != 0) {
                if (activeVisitPersonCountNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // safeUnbox would turn a null Integer into 0, but the 0x4000 test already guarantees a
        // non-null count. Example: a count of 0 gives true, a count of 2 gives false.
        boolean personCountBelowOne = (dirtyFlags & 0x4000L) != 0
                && androidx.databinding.ViewDataBinding.safeUnbox(activeVisitPersonCount) < 1;
        // Forces false whenever the person-count block did not run, so the result only applies in
        // the not-checked-in state.
        if ((dirtyFlags & 0x8L) == 0 || !activeVisitPersonCountNotNull) {
            personCountBelowOne = false;
        }

        // the checked-out layout is hidden when checked in or when fewer than one person is registered
        if ((dirtyFlags & 0x7L) != 0) {
            // Trace: when checked in, the initial true keeps the layout gone. When not checked in,
            // a count of 0 makes it gone, while a count of 3 or a null count keeps it visible.
            if (!activeVisitCheckedInNotNull) {
                checkedOutLayoutGone = personCountBelowOne;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (checkedOutLayoutGone) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            checkedOutVisibility = checkedOutLayoutGone ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Bit 0x4 comes only from invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation, not on view-model or LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {
                this.closeButton.setOnClickListener(this.closeClickListener);
        }
        // All values derived above are written together; a pass with none of the 0x7 bits writes
        // no text or visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkHintText, checkHintTextValue);
                this.checkedInLayout.setVisibility(checkedInVisibility);
                // The label shares the checked-in layout's visibility.
                this.checkedInLabel.setVisibility(checkedInVisibility);
                this.checkedOutLayout.setVisibility(checkedOutVisibility);
                this.notCheckedLayout.setVisibility(notCheckedVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, infoTextValue);
                // A null name, from no visit or no workspace, is passed straight to setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workspaceNameText, activeVisitWorkspaceName);
        }
    }
    /**
     * sourceId is not checked; closeClickListener, with id 1, is the only listener this class
     * creates.
     */
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.welderex.app.data.viewmodels.ActivePassViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // cancels the visit in the view model's coroutine scope
            viewModel.cancelVisit();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activeVisit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
