/*
 * Binds the swipe_zoom_design layout: a RelativeLayout root with two parallel groups of views, the
 * brt and vol sets. Each set has an icon, a progress bar, a text and two LinearLayout containers.
 * The root also holds a double_tap_play_pause RelativeLayout and a zoom container with a
 * percentage TextView. Both inflate overloads route the tree through bind, which finds all
 * thirteen children by id in field order. It returns a binding holding them, or throws naming the
 * first one missing.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class SwipeZoomDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The brt fields and the vol fields mirror each other one to one: icon, progress bar, progress
   * container, text and text container, with the same view classes in the same order.
   */
  @NonNull
  public final ImageView brtIcon;

  @NonNull
  public final ProgressBar brtProgress;

  @NonNull
  public final LinearLayout brtProgressContainer;

  @NonNull
  public final TextView brtText;

  @NonNull
  public final LinearLayout brtTextContainer;

  /**
   * Typed as RelativeLayout, as is zoomContainer. bind assigns each lookup to the field's class,
   * so a view of another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout doubleTapPlayPause;

  @NonNull
  public final ImageView volIcon;

  @NonNull
  public final ProgressBar volProgress;

  @NonNull
  public final LinearLayout volProgressContainer;

  @NonNull
  public final TextView volText;

  @NonNull
  public final LinearLayout volTextContainer;

  @NonNull
  public final RelativeLayout zoomContainer;

  @NonNull
  public final TextView zoomPercentage;

  /**
   * Private, so instances come only from bind, after all thirteen views have been confirmed
   * non-null.
   */
  private SwipeZoomDesignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView brtIcon,
      @NonNull ProgressBar brtProgress, @NonNull LinearLayout brtProgressContainer,
      @NonNull TextView brtText, @NonNull LinearLayout brtTextContainer,
      @NonNull RelativeLayout doubleTapPlayPause, @NonNull ImageView volIcon,
      @NonNull ProgressBar volProgress, @NonNull LinearLayout volProgressContainer,
      @NonNull TextView volText, @NonNull LinearLayout volTextContainer,
      @NonNull RelativeLayout zoomContainer, @NonNull TextView zoomPercentage) {
    this.rootView = rootView;
    this.brtIcon = brtIcon;
    this.brtProgress = brtProgress;
    this.brtProgressContainer = brtProgressContainer;
    this.brtText = brtText;
    this.brtTextContainer = brtTextContainer;
    this.doubleTapPlayPause = doubleTapPlayPause;
    this.volIcon = volIcon;
    this.volProgress = volProgress;
    this.volProgressContainer = volProgressContainer;
    this.volText = volText;
    this.volTextContainer = volTextContainer;
    this.zoomContainer = zoomContainer;
    this.zoomPercentage = zoomPercentage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeZoomDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeZoomDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below. With attachToParent true,
    // parent must be non-null, and the view is added before bind runs, so a bind failure leaves it
    // already inside the parent.
    View root = inflater.inflate(R.layout.swipe_zoom_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeZoomDesignBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup, so when a break leaves the block, id holds
    // the failing view's id. For example, if brt_text and vol_icon are both absent, the error
    // names brt_text because it is checked first.
    int id;
    missingId: {
      id = R.id.brt_icon;
      ImageView brtIcon = ViewBindings.findChildViewById(rootView, id);
      if (brtIcon == null) {
        break missingId;
      }

      id = R.id.brt_progress;
      ProgressBar brtProgress = ViewBindings.findChildViewById(rootView, id);
      if (brtProgress == null) {
        break missingId;
      }

      id = R.id.brt_progress_container;
      LinearLayout brtProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (brtProgressContainer == null) {
        break missingId;
      }

      id = R.id.brt_text;
      TextView brtText = ViewBindings.findChildViewById(rootView, id);
      if (brtText == null) {
        break missingId;
      }

      id = R.id.brt_text_container;
      LinearLayout brtTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (brtTextContainer == null) {
        break missingId;
      }

      id = R.id.double_tap_play_pause;
      RelativeLayout doubleTapPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapPlayPause == null) {
        break missingId;
      }

      id = R.id.vol_icon;
      ImageView volIcon = ViewBindings.findChildViewById(rootView, id);
      if (volIcon == null) {
        break missingId;
      }

      id = R.id.vol_progress;
      ProgressBar volProgress = ViewBindings.findChildViewById(rootView, id);
      if (volProgress == null) {
        break missingId;
      }

      id = R.id.vol_progress_container;
      LinearLayout volProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (volProgressContainer == null) {
        break missingId;
      }

      id = R.id.vol_text;
      TextView volText = ViewBindings.findChildViewById(rootView, id);
      if (volText == null) {
        break missingId;
      }

      id = R.id.vol_text_container;
      LinearLayout volTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (volTextContainer == null) {
        break missingId;
      }

      id = R.id.zoom_container;
      RelativeLayout zoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoomContainer == null) {
        break missingId;
      }

      id = R.id.zoom_percentage;
      TextView zoomPercentage = ViewBindings.findChildViewById(rootView, id);
      if (zoomPercentage == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The RelativeLayout cast comes last, so a
      // root of another class fails here, after the children have already been searched.
      return new SwipeZoomDesignBinding((RelativeLayout) rootView, brtIcon, brtProgress,
          brtProgressContainer, brtText, brtTextContainer, doubleTapPlayPause, volIcon, volProgress,
          volProgressContainer, volText, volTextContainer, zoomContainer, zoomPercentage);
    }
    // The failed id is turned into its resource name for the message, and the error is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
