/*
 * Wraps the list_item layout: a FrameLayout root holding a card, an image, a checkbox and a text
 * view, each reached through a field. inflate builds the tree, and bind finds the four views in
 * order, throwing with the name of the first one that is absent.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;

public final class ListItemBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the Lender bindings, this root is a FrameLayout, and bind
   * casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageView;

  /**
   * Named radiobtn but typed CheckBox, so the view at R.id.radiobtn must be a CheckBox or
   * subclass; a RadioButton is not one.
   */
  @NonNull
  public final CheckBox radiobtn;

  @NonNull
  public final TextView textView;

  private ListItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView imageView, @NonNull CheckBox radiobtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageView = imageView;
    this.radiobtn = radiobtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other bindings, false is passed so the returned view is the FrameLayout itself;
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.radiobtn;
      CheckBox radiobtn = ViewBindings.findChildViewById(rootView, id);
      if (radiobtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only with all four views non-null.
      return new ListItemBinding((FrameLayout) rootView, cardview, imageView, radiobtn, textView);
    }
    // For example, if only textView is missing, id holds R.id.textView here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
