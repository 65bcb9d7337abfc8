/*
 * Holds typed references for the app_intro_card layout, a RelativeLayout root with a centre
 * LinearLayout, three images, a logo, and title and body text. inflate creates the tree, adds it
 * to a parent if asked, and hands the root to bind. bind resolves the seven child ids in a fixed
 * order and throws on the first one absent. The root itself is cast, not looked up.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * Implements ViewBinding. img3 is typed AppCompatImageView while img1, img2 and logo are plain
 * ImageView, so the layout must supply that subclass under img3.
 */
public final class AppIntroCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind calls it only after all seven lookups succeed.
   */
  private AppIntroCardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout centerLayout,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull AppCompatImageView img3,
      @NonNull ImageView logo, @NonNull TextView txtBody, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.logo = logo;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIntroCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_intro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIntroCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // Stores each id before its lookup, so a null result breaks out with id naming the view that
    // failed. If both img1 and logo are absent, img1 comes first and is the one reported.
    missingId: {
      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      // The lookup is generic, so a view found under this id that is not an AppCompatImageView
      // fails with ClassCastException at this assignment, not with the missing-view message.
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AppIntroCardBinding((RelativeLayout) rootView, centerLayout, img1, img2, img3,
          logo, txtBody, txtTitle);
    }
    // Turns the last id tried into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
