/*
 * Gives typed access to the sub_layout_update_profile_and_earn layout: a ScrollView root holding a
 * button, a ChipGroup, a LinearLayout and four spinners. Inflation always goes through bind, which
 * resolves the seven children in field order and builds the binding only if all exist. Callers
 * work through the public final fields, and the root is reachable only through getRoot.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.chip.ChipGroup;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class SubLayoutUpdateProfileAndEarnBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpdateProfile;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout llFieldContainer;

  /**
   * spCity uses the library's SearchableSpinner class, while the education, interest and
   * profession spinners are plain Spinner views.
   */
  @NonNull
  public final SearchableSpinner spCity;

  @NonNull
  public final Spinner spEducation;

  @NonNull
  public final Spinner spInterest;

  @NonNull
  public final Spinner spProfession;

  private SubLayoutUpdateProfileAndEarnBinding(@NonNull ScrollView rootView,
      @NonNull Button btnUpdateProfile, @NonNull ChipGroup chipGroup,
      @NonNull LinearLayout llFieldContainer, @NonNull SearchableSpinner spCity,
      @NonNull Spinner spEducation, @NonNull Spinner spInterest, @NonNull Spinner spProfession) {
    this.rootView = rootView;
    this.btnUpdateProfile = btnUpdateProfile;
    this.chipGroup = chipGroup;
    this.llFieldContainer = llFieldContainer;
    this.spCity = spCity;
    this.spEducation = spEducation;
    this.spInterest = spInterest;
    this.spProfession = spProfession;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubLayoutUpdateProfileAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubLayoutUpdateProfileAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout parameters. Attaching,
    // when asked for, is done by the explicit addView, which requires parent to be non-null; the
    // view is added before bind runs.
    View root = inflater.inflate(R.layout.sub_layout_update_profile_and_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubLayoutUpdateProfileAndEarnBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. If, say, chipGroup is absent, the break leaves id at
    // R.id.chipGroup and the message names that resource, even if later views are missing too.
    int id;
    missingId: {
      id = R.id.btnUpdateProfile;
      Button btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The Java field name llFieldContainer differs from the resource name ll_field_container, so
      // code finding this view by id must use the underscored form.
      id = R.id.ll_field_container;
      LinearLayout llFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFieldContainer == null) {
        break missingId;
      }

      id = R.id.spCity;
      SearchableSpinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.spEducation;
      Spinner spEducation = ViewBindings.findChildViewById(rootView, id);
      if (spEducation == null) {
        break missingId;
      }

      id = R.id.spInterest;
      Spinner spInterest = ViewBindings.findChildViewById(rootView, id);
      if (spInterest == null) {
        break missingId;
      }

      id = R.id.spProfession;
      Spinner spProfession = ViewBindings.findChildViewById(rootView, id);
      if (spProfession == null) {
        break missingId;
      }

      // The ScrollView cast comes only after all seven lookups succeed, so a root of another class
      // fails here rather than with the missing-view error.
      return new SubLayoutUpdateProfileAndEarnBinding((ScrollView) rootView, btnUpdateProfile,
          chipGroup, llFieldContainer, spCity, spEducation, spInterest, spProfession);
    }
    // Converts the failing id into its full resource name, and the error is raised as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
