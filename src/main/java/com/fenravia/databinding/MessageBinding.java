/*
 * Binds the message layout, whose RelativeLayout root holds three MyTextView children:
 * messageText, messageTime and messageUser. Callers go through inflate, which creates
 * R.layout.message and passes its root to bind, or call bind on an existing view. bind finds all
 * three by ID before constructing the object, so none of the fields is ever null. When one is
 * missing, bind throws instead of returning.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;

public final class MessageBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root is a RelativeLayout, and bind casts the
   * passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView messageText;

  @NonNull
  public final MyTextView messageTime;

  @NonNull
  public final MyTextView messageUser;

  private MessageBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView messageText,
      @NonNull MyTextView messageTime, @NonNull MyTextView messageUser) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUser = messageUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root that bind casts. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go message_text, message_time, message_user and stop at the first miss, whose ID the
    // throw below reports.
    missingId: {
      id = R.id.message_text;
      MyTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time;
      MyTextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_user;
      MyTextView messageUser = ViewBindings.findChildViewById(rootView, id);
      if (messageUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new MessageBinding((RelativeLayout) rootView, messageText, messageTime, messageUser);
    }
    // Reached only after a break. The name comes out in package:type/entry form, such as
    // com.fenravia:id/message_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
