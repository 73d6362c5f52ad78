/*
 * Declares the view-holding base for the flexible time package dialog. Public final fields
 * reference the views of fragment_dialog_flexible_time_package, and stickyBottomCard holds the
 * binding of the bottom card included in it. There is no bindable variable, so the binding only
 * hands views to the caller and keeps the included card bound. The static inflate method builds
 * the concrete subclass, which maps the views and passes them to the constructor.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.ui.common.typeface.CustomErrorCheckbox;

public abstract class FragmentDialogFlexibleTimePackageBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    /**
     * Binding of the included bottom card, not a plain view; it is executed and invalidated with
     * this binding.
     */
    @NonNull
    public final ViewStickyBottomCardBinding stickyBottomCard;

    /**
     * Receives the constructor's termsCheckbox argument.
     */
    @NonNull
    public final CustomErrorCheckbox cbTimePackage;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ScrollView contentScrollView;

    @NonNull
    public final TextView withdrawalText;

    @NonNull
    public final TextView tvTimePackageName;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final TextView tvTimePackageTime;

    @NonNull
    public final TextView tvTimePackageValidFor;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Several argument names differ from the field names they fill: termsCheckbox,
     * packageNameText, packageTimeText and validForText land in cbTimePackage, tvTimePackageName,
     * tvTimePackageTime and tvTimePackageValidFor.
     */
    public FragmentDialogFlexibleTimePackageBinding(Object _bindingComponent, View _root,
        final int _localFieldCount, ViewStickyBottomCardBinding stickyBottomCard,
        final CustomErrorCheckbox termsCheckbox, final ImageButton closeButton,
        final LinearLayout checkboxContainer, final LinearLayout contentLayout,
        final ScrollView contentScrollView, final TextView withdrawalText,
        final TextView packageNameText, final TextView termsText,
        final TextView packageTimeText, final TextView validForText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickyBottomCard = stickyBottomCard;
        this.cbTimePackage = termsCheckbox;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.contentScrollView = contentScrollView;
        this.withdrawalText = withdrawalText;
        this.tvTimePackageName = packageNameText;
        this.termsText = termsText;
        this.tvTimePackageTime = packageTimeText;
        this.tvTimePackageValidFor = validForText;
    }

    /**
     * Inflates with the default binding component. When attachToRoot is false, root only supplies
     * layout parameters.
     */
    @androidx.annotation.NonNull
    public static FragmentDialogFlexibleTimePackageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentDialogFlexibleTimePackageBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_dialog_flexible_time_package, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
