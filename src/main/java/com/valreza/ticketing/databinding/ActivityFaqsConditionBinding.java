/*
 * Wraps the activity_faqs_condition view tree in three typed fields: a back image, a ViewPager,
 * and the FrameLayout around it. Both inflate overloads end in bind. bind finds btnBack,
 * imageViewPager and pagerContainer in that order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valreza.ticketing.R;

/**
 * View binding for the activity_faqs_condition layout, rooted at a RelativeLayout; each field
 * refers to a view found by id in that tree.
 */
public final class ActivityFaqsConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final FrameLayout pagerContainer;

  private ActivityFaqsConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ViewPager imageViewPager,
      @NonNull FrameLayout pagerContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageViewPager = imageViewPager;
    this.pagerContainer = pagerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no parent layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind, whatever the parent.
    View root = inflater.inflate(R.layout.activity_faqs_condition, parent, false);
    // Precondition: attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqsConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that comes back null breaks out with id still set, so the lines after the block
    // can name the missing view.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.pagerContainer;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A view of another type passes every lookup and
      // then fails here with ClassCastException.
      return new ActivityFaqsConditionBinding((RelativeLayout) rootView, btnBack, imageViewPager,
          pagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
