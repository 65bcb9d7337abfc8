/*
 * Gathers the views of a top-up dialog layout (account number, amount and email inputs, title
 * labels and an error line) into one object of typed, non-null references. Both inflate methods
 * build the view tree and end in bind. bind looks up each child by ID in a fixed order and creates
 * the instance only when all are found; otherwise it throws, naming the first absent ID.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class EasyPaisaTopupDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; llDialog refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAccountNumber;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView titleMobicash;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, which passes each argument after a null check.
   */
  private EasyPaisaTopupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAccountNumber, @NonNull EditText edtAmount,
      @NonNull EditText edtEmail, @NonNull TextView errorMessage,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llImg,
      @NonNull TextView titleMobicash, @NonNull TextView topTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtAccountNumber = edtAccountNumber;
    this.edtAmount = edtAmount;
    this.edtEmail = edtEmail;
    this.errorMessage = errorMessage;
    this.llDialog = llDialog;
    this.llImg = llImg;
    this.titleMobicash = titleMobicash;
    this.topTitle = topTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyPaisaTopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyPaisaTopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without adding the view yet. parent must be non-null whenever attachToParent is true,
    // or addView fails.
    View root = inflater.inflate(R.layout.easy_paisa__topup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyPaisaTopupDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the first ID that was not found.
    missingId: {
      id = R.id.edtAccountNumber;
      EditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is taken by a cast instead of a child search; a
      // root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.title_mobicash;
      TextView titleMobicash = ViewBindings.findChildViewById(rootView, id);
      if (titleMobicash == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all eight child lookups returned non-null.
      return new EasyPaisaTopupDialogBinding((LinearLayout) rootView, edtAccountNumber, edtAmount,
          edtEmail, errorMessage, llDialog, llImg, titleMobicash, topTitle, txtTitle);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, for example
    // one ending in id/edtEmail when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
