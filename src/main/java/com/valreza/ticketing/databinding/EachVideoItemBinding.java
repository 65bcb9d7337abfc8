/*
 * Gives typed access to the views of the each_video_item layout through static inflate and bind
 * factories. Each factory ends in ViewDataBinding, which builds the concrete subclass for
 * R.layout.each_video_item and passes the views to the protected constructor. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public abstract class EachVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView imageThumbnail;

  @NonNull
  public final RelativeLayout mParentLayout;

  @NonNull
  public final ImageView playbackIcon;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views follow alphabetical field order, not layout order, and a subclass must keep that order;
   * mParentLayout is filled with the layout root itself.
   */
  protected EachVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView imageThumbnail, RelativeLayout mParentLayout,
      ImageView playbackIcon, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imageThumbnail = imageThumbnail;
    this.mParentLayout = mParentLayout;
    this.playbackIcon = playbackIcon;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static EachVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout parameters even if attachToRoot is false; only a true
    // value adds the tree to it.
    return ViewDataBinding.<EachVideoItemBinding>inflateInternal(inflater, R.layout.each_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static EachVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back with no parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<EachVideoItemBinding>inflateInternal(inflater, R.layout.each_video_item, null, false, component);
  }

  public static EachVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EachVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated each_video_item; the layout id selects the binding
    // class to build.
    return (EachVideoItemBinding)bind(component, view, R.layout.each_video_item);
  }
}
