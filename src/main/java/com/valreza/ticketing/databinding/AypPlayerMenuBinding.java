/*
 * Wraps the ayp_player_menu layout. Both inflate methods lead to bind, which requires one
 * descendant RecyclerView, found by id, and otherwise throws an exception naming the missing id.
 * The root appears twice: once as rootView, returned by getRoot, and once as menuRoot, so both
 * fields refer to the same LinearLayout.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class AypPlayerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private AypPlayerMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuRoot,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.menuRoot = menuRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AypPlayerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AypPlayerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView attaches
    // the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.ayp_player_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AypPlayerMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // menuRoot is the root itself, and the child lookup only searches descendants, so it is
      // taken by cast instead of by id; this cast fails at once if the root is not a LinearLayout.
      LinearLayout menuRoot = (LinearLayout) rootView;
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // menuRoot and the cast rootView are the same object, so getRoot() and menuRoot return the
      // same view.
      return new AypPlayerMenuBinding((LinearLayout) rootView, menuRoot, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
