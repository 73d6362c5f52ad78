// Stand-in for the StickyNestedScrollView library (me.didik.component), which no registry serves; written from its callers.
package me.didik.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** A NestedScrollView, as the layouts and binding classes use it. */
public class StickyNestedScrollView extends NestedScrollView {

    /**
     * No child view stays pinned at the top while the content scrolls, unlike the library's sticky
     * views.
     */
    public StickyNestedScrollView(Context context) {
        super(context);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
