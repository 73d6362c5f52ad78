/*
 * Exposes the tutorial screen's views — player, previous and next areas, progress bar, title and
 * description texts, and the close, end and play/pause controls — as typed fields, with no
 * bindable variable. The constructor stores each incoming view under a shorter field name. The
 * static inflate builds the concrete binding from the fragment_tutorial layout.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import de.welderex.app.ui.pages.tutorial.TutorialProgressBar;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView tutorialButtonEnd;

  @NonNull
  public final TextView playPauseButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Typed as a plain View, so code that needs a specific widget here must cast it.
   */
  @NonNull
  public final View nextButton;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View previousButton;

  @NonNull
  public final TutorialProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters use layout-derived names and go into renamed fields: for example,
   * tutorialButtonPlayPause becomes playPauseButton and tutorialIbClose becomes closeButton.
   */
  public FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tutorialButtonEnd, TextView tutorialButtonPlayPause, TextView tutorialDescription,
      ImageButton tutorialIbClose, View tutorialNext, PlayerView tutorialPlayerView,
      View tutorialPrevious, TutorialProgressBar tutorialProgressBar, TextView tutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialButtonEnd = tutorialButtonEnd;
    this.playPauseButton = tutorialButtonPlayPause;
    this.descriptionText = tutorialDescription;
    this.closeButton = tutorialIbClose;
    this.nextButton = tutorialNext;
    this.playerView = tutorialPlayerView;
    this.previousButton = tutorialPrevious;
    this.progressBar = tutorialProgressBar;
    this.titleText = tutorialTitle;
  }

  /**
   * Root may be null; with attachToRoot false the caller attaches the returned root view itself.
   */
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull android.view.LayoutInflater inflater,
          @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, de.welderex.app.R.layout.fragment_tutorial,
              root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
