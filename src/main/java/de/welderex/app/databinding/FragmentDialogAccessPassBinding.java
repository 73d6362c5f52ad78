/*
 * Declares the view-holding base for the access pass dialog. Each public final field points at one
 * view of the fragment_dialog_access_pass layout, and stickyBottomCard holds the binding of a
 * layout included in it. The static inflate method inflates that layout through the data binding
 * library, which builds the concrete subclass and passes it the views. That subclass implements
 * setViewModel and pushes the view model's LiveData into the views. Callers get an instance from
 * inflate, then set a lifecycle owner and the view model so the views follow the model.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.data.viewmodels.AccessPassDialogViewModel;
import de.welderex.app.ui.common.typeface.CustomErrorCheckbox;

public abstract class FragmentDialogAccessPassBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    /**
     * Read by the subclass on each binding pass. Assigning it directly skips the dirty flag and
     * rebind that setViewModel performs, so the views keep their old state until something else
     * triggers a pass.
     */
    @Bindable
    public AccessPassDialogViewModel viewModel;

    /**
     * Binding of the included bottom card layout rather than a view. Its pending bindings are run
     * and invalidated together with this binding's.
     */
    @NonNull
    public final ViewStickyBottomCardBinding stickyBottomCard;

    @NonNull
    public final TextView creditsLabel;

    @NonNull
    public final Button actionButton;

    /**
     * Custom checkbox type from the app's typeface package, kept as a plain reference.
     */
    @NonNull
    public final CustomErrorCheckbox termsCheckbox;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final LinearLayout creditsLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final LinearLayout rulesLayout;

    @NonNull
    public final LinearLayout termsLayout;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final TextView spaceRulesText;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final TextView creditsDetail;

    @NonNull
    public final TextView creditsNote;

    @NonNull
    public final TextView infoText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Receives the views in the order the subclass maps them, plus the count of observable local
     * fields, which is passed on to the superclass.
     */
    public FragmentDialogAccessPassBinding(Object _bindingComponent, View _root,
        final int _localFieldCount, ViewStickyBottomCardBinding stickyBottomCard,
        final TextView creditsLabel, final Button actionButton,
        final CustomErrorCheckbox termsCheckbox, final View dividerMinuteCredits,
        final Flow flow, final ImageButton closeButton,
        final LinearLayout creditsLayout, final LinearLayout creditsList,
        final LinearLayout detailsLayout, final LinearLayout rulesLayout,
        final LinearLayout termsLayout, final NestedScrollView contentScrollView,
        final TextView spaceRulesText, final TextView termsText,
        final TextView minuteCreditLabel, final TextView creditsDetail,
        final TextView creditsNote, final TextView minuteCreditsLabelSmall,
        final TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickyBottomCard = stickyBottomCard;
        this.creditsLabel = creditsLabel;
        this.actionButton = actionButton;
        this.termsCheckbox = termsCheckbox;
        this.closeButton = closeButton;
        this.creditsLayout = creditsLayout;
        this.detailsLayout = detailsLayout;
        this.rulesLayout = rulesLayout;
        this.termsLayout = termsLayout;
        this.contentScrollView = contentScrollView;
        this.spaceRulesText = spaceRulesText;
        this.termsText = termsText;
        this.creditsDetail = creditsDetail;
        this.creditsNote = creditsNote;
        this.infoText = infoText;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted and
     * leaves the dependent views in their zero-credit, non-corporate state.
     */
    public abstract void setViewModel(@Nullable final AccessPassDialogViewModel viewModel);

    /**
     * Inflates fragment_dialog_access_pass with the default binding component. When attachToRoot
     * is false, root only supplies layout parameters and may be null. The returned binding starts
     * from a full invalidate-all pass.
     */
    @androidx.annotation.NonNull
    public static FragmentDialogAccessPassBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentDialogAccessPassBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_dialog_access_pass, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
