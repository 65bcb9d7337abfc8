package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * A view binding can be used to reference a layout without the need
 * to use {@code findViewById(int)}.
 * <p>
 * Rather than instances of this class being created directly, typically
 * one of the {@code inflate} methods on this class is called and the
 * binding for the inflated layout is returned. Users may also call the
 * {@link #bind(View)} method should they have already inflated the
 * desired layout.
 * <p>
 * Once a view binding is created, typical usage is to assign all the
 * necessary views within the binding to local variables or calculate
 * values that exist only within the scope of a method.
 */
public final class ContentMainHome3Binding implements ViewBinding {
  /**
   * The root LinearLayout is also exposed publicly as layout3, so getRoot() and layout3 return the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView categoryGridView;

  @NonNull
  public final FrameLayout contentXx;

  @NonNull
  public final LinearLayout count;

  @NonNull
  public final FrameLayout dottedProgress;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textShow;

  private ContentMainHome3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView categoryGridView,
      @NonNull FrameLayout contentXx, @NonNull LinearLayout count,
      @NonNull FrameLayout dottedProgress, @NonNull LinearLayout layout3,
      @NonNull TextView textCount, @NonNull TextView textShow) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.categoryGridView = categoryGridView;
    this.contentXx = contentXx;
    this.count = count;
    this.dottedProgress = dottedProgress;
    this.layout3 = layout3;
    this.textCount = textCount;
    this.textShow = textShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching, when asked, is done with addView so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.content_main_home3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainHome3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.categoryGridView;
      RecyclerView categoryGridView = ViewBindings.findChildViewById(rootView, id);
      if (categoryGridView == null) {
        break missingId;
      }

      // content_xx maps to the field contentXx; the id keeps its name as given.
      id = R.id.content_xx;
      FrameLayout contentXx = ViewBindings.findChildViewById(rootView, id);
      if (contentXx == null) {
        break missingId;
      }

      id = R.id.count;
      LinearLayout count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.dottedProgress;
      FrameLayout dottedProgress = ViewBindings.findChildViewById(rootView, id);
      if (dottedProgress == null) {
        break missingId;
      }

      // layout3 is the root itself, cast rather than searched for, so it never causes a missing-id
      // break; the cast fails if the root type changes.
      LinearLayout layout3 = (LinearLayout) rootView;

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_show;
      TextView textShow = ViewBindings.findChildViewById(rootView, id);
      if (textShow == null) {
        break missingId;
      }

      // rootView is cast twice, once for the private root and once already held as layout3; both
      // are the same LinearLayout.
      return new ContentMainHome3Binding((LinearLayout) rootView, bottomLayout, categoryGridView,
          contentXx, count, dottedProgress, layout3, textCount, textShow);
    }
    // id still holds the last lookup started, which is the one that returned null, because the
    // root cast at layout3 does not assign id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
