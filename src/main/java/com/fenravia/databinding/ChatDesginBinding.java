/*
 * Wraps the chat_desgin row layout, binding both the incoming and the outgoing message views of a
 * single row as typed fields. The inflate overloads build the tree and call bind. bind looks up
 * the twelve children by id and builds the binding only when all are present. Both bubbles are
 * always bound together; choosing which one a row shows is left to the caller. The root must be a
 * RelativeLayout.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyTextView;

public final class ChatDesginBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout incomingLayoutBubble;

  /**
   * A RelativeLayout nested under the root, distinct from rootView: the child lookup searches only
   * below the root's children, so it cannot return the root itself.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final FrameLayout outgoingLayoutBubble;

  @NonNull
  public final MyTextView receivedDate;

  @NonNull
  public final ImageView receivedImage;

  @NonNull
  public final MyTextView receivedMsg;

  @NonNull
  public final ProgressBar receivedProgressbar;

  /**
   * The timing fields are plain TextView while the message and date fields use MyTextView; the
   * declared type must match the layout, or the lookup cast fails.
   */
  @NonNull
  public final TextView receivedTiming;

  @NonNull
  public final ImageView sentImage;

  @NonNull
  public final MyTextView sentMsg;

  @NonNull
  public final TextView sentTiming;

  @NonNull
  public final ProgressBar sentimageMprogressbar;

  private ChatDesginBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout incomingLayoutBubble, @NonNull RelativeLayout ll,
      @NonNull FrameLayout outgoingLayoutBubble, @NonNull MyTextView receivedDate,
      @NonNull ImageView receivedImage, @NonNull MyTextView receivedMsg,
      @NonNull ProgressBar receivedProgressbar, @NonNull TextView receivedTiming,
      @NonNull ImageView sentImage, @NonNull MyTextView sentMsg, @NonNull TextView sentTiming,
      @NonNull ProgressBar sentimageMprogressbar) {
    this.rootView = rootView;
    this.incomingLayoutBubble = incomingLayoutBubble;
    this.ll = ll;
    this.outgoingLayoutBubble = outgoingLayoutBubble;
    this.receivedDate = receivedDate;
    this.receivedImage = receivedImage;
    this.receivedMsg = receivedMsg;
    this.receivedProgressbar = receivedProgressbar;
    this.receivedTiming = receivedTiming;
    this.sentImage = sentImage;
    this.sentMsg = sentMsg;
    this.sentTiming = sentTiming;
    this.sentimageMprogressbar = sentimageMprogressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row is detached and carries no parent-derived layout params.
   */
  @NonNull
  public static ChatDesginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDesginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row's own root rather than parent, so bind
    // receives the right view; attaching, if asked for, is done by the next line.
    View root = inflater.inflate(R.layout.chat_desgin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDesginBinding bind(@NonNull View rootView) {
    // Holds the id under test so that, after a break, the exception can name the view that was not
    // found.
    int id;
    // Leaves the block at the first missing view; id then names it.
    missingId: {
      // Views are checked in field order and the first miss ends the search. For example, if
      // received_image and sent_timing are both absent, only received_image is reported.
      id = R.id.incoming_layout_bubble;
      FrameLayout incomingLayoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (incomingLayoutBubble == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.outgoing_layout_bubble;
      FrameLayout outgoingLayoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (outgoingLayoutBubble == null) {
        break missingId;
      }

      id = R.id.received_date;
      MyTextView receivedDate = ViewBindings.findChildViewById(rootView, id);
      if (receivedDate == null) {
        break missingId;
      }

      id = R.id.received_image;
      ImageView receivedImage = ViewBindings.findChildViewById(rootView, id);
      if (receivedImage == null) {
        break missingId;
      }

      id = R.id.received_msg;
      MyTextView receivedMsg = ViewBindings.findChildViewById(rootView, id);
      if (receivedMsg == null) {
        break missingId;
      }

      id = R.id.received_progressbar;
      ProgressBar receivedProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (receivedProgressbar == null) {
        break missingId;
      }

      id = R.id.received_timing;
      TextView receivedTiming = ViewBindings.findChildViewById(rootView, id);
      if (receivedTiming == null) {
        break missingId;
      }

      // This id is written sentImage, unlike the snake_case ids around it; the lookup uses the id
      // exactly as declared.
      id = R.id.sentImage;
      ImageView sentImage = ViewBindings.findChildViewById(rootView, id);
      if (sentImage == null) {
        break missingId;
      }

      id = R.id.sent_msg;
      MyTextView sentMsg = ViewBindings.findChildViewById(rootView, id);
      if (sentMsg == null) {
        break missingId;
      }

      id = R.id.sent_timing;
      TextView sentTiming = ViewBindings.findChildViewById(rootView, id);
      if (sentTiming == null) {
        break missingId;
      }

      id = R.id.sentimage_mprogressbar;
      ProgressBar sentimageMprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (sentimageMprogressbar == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; a non-RelativeLayout root throws
      // ClassCastException here.
      return new ChatDesginBinding((RelativeLayout) rootView, incomingLayoutBubble, ll,
          outgoingLayoutBubble, receivedDate, receivedImage, receivedMsg, receivedProgressbar,
          receivedTiming, sentImage, sentMsg, sentTiming, sentimageMprogressbar);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
