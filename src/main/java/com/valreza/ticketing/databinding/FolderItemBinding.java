/*
 * Binds the folder_item layout. inflate builds the tree from R.layout.folder_item and passes its
 * root to bind. bind finds three TextViews by ID and builds the binding through the private
 * constructor, or throws NullPointerException naming the first one it cannot find. The root must
 * be a RelativeLayout, because bind casts it on success.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView folderPath;

  @NonNull
  public final TextView noOfFiles;

  private FolderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView folderName,
      @NonNull TextView folderPath, @NonNull TextView noOfFiles) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.folderPath = folderPath;
    this.noOfFiles = noOfFiles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // When attaching is asked for, addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order folderName, folderPath, noOfFiles, and a break on the first null
    // leaves id set to that view's ID. With folderPath and noOfFiles both missing, only folderPath
    // is reported.
    missingId: {
      id = R.id.folderName;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.folderPath;
      TextView folderPath = ViewBindings.findChildViewById(rootView, id);
      if (folderPath == null) {
        break missingId;
      }

      id = R.id.noOfFiles;
      TextView noOfFiles = ViewBindings.findChildViewById(rootView, id);
      if (noOfFiles == null) {
        break missingId;
      }

      return new FolderItemBinding((RelativeLayout) rootView, folderName, folderPath, noOfFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
