/*
 * Enum of four tutorial steps, each tying a title and description string resource to a raw video
 * resource. Parcelize lets a page be passed in a Bundle as a single value.
 */
package de.welderex.app.data.models

import android.os.Parcelable
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import de.welderex.app.R
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class TutorialPage(@StringRes val title: Int, @StringRes val description: Int, @RawRes val video: Int): Parcelable {
    ACCESS_PASS(
        R.string.tutorial_access_pass_title,
        R.string.tutorial_access_pass_description,
        R.raw.tutorial_access_pass,
    ),
    CHECK_IN(
        R.string.tutorial_check_in_title,
        R.string.tutorial_check_in_description,
        R.raw.tutorial_check_in
    ),
    USE_SPACE(
        R.string.tutorial_use_space_title,
        R.string.tutorial_use_space_description,
        R.raw.tutorial_use_space,
    ),
    CHECK_OUT(
        R.string.tutorial_check_out_title,
        R.string.tutorial_check_out_description,
        R.raw.tutorial_check_out,
    );

    companion object {
        /**
         * Returns values(), so the order is the declaration order: ACCESS_PASS, CHECK_IN,
         * USE_SPACE, CHECK_OUT. Each call yields a new array, so callers may change it without
         * affecting others.
         */
        fun getAll(): Array<TutorialPage> {
            return values()
        }
    }
}
