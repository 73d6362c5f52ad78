/*
 * Gives typed access to the horizontal picker's scroll container and the LinearLayout inside it.
 * The constructor takes the inner layout first and the scroll view second, and stores both as
 * final fields.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCustomHorizontalPickerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout pickerLayout;
    @NonNull
    public final HorizontalScrollView scrollView;

    public ViewCustomHorizontalPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                LinearLayout llPicker, HorizontalScrollView scrollHorizontal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerLayout = llPicker;
        this.scrollView = scrollHorizontal;
    }
}
