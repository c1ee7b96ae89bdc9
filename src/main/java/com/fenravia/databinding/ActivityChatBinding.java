/*
 * Binds activity_chat, a RelativeLayout-rooted layout for a message list with an input row, to
 * typed fields for each named view. inflate produces the tree, and bind resolves nine children by
 * id in a fixed order, building the binding only when all are found. The first missing child ends
 * binding with a NullPointerException naming it. The root is held twice: as the private rootView
 * returned by getRoot and as the public activityChat field, which are the same object.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout activityChat;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final RelativeLayout btmLayout;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView chatSendButton;

  @NonNull
  public final MyEditText edtMsg;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RelativeLayout llText;

  @NonNull
  public final TextView payToChat;

  @NonNull
  public final MyTextView receiver;

  private ActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityChat, @NonNull ImageView attachIcon,
      @NonNull RelativeLayout btmLayout, @NonNull RecyclerView chatList,
      @NonNull ImageView chatSendButton, @NonNull MyEditText edtMsg, @NonNull ImageView imageClose,
      @NonNull RelativeLayout llText, @NonNull TextView payToChat, @NonNull MyTextView receiver) {
    this.rootView = rootView;
    this.activityChat = activityChat;
    this.attachIcon = attachIcon;
    this.btmLayout = btmLayout;
    this.chatList = chatList;
    this.chatSendButton = chatSendButton;
    this.edtMsg = edtMsg;
    this.imageClose = imageClose;
    this.llText = llText;
    this.payToChat = payToChat;
    this.receiver = receiver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attaching, so layout_ attributes on the root element are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater; when it is true, parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup. This cast runs before any search, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than a missing-id error.
      RelativeLayout activityChat = (RelativeLayout) rootView;

      id = R.id.attach_icon;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent; the check turns that into a break out of the labeled block.
      ImageView attachIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachIcon == null) {
        break missingId;
      }

      id = R.id.btm_layout;
      RelativeLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chatSendButton;
      ImageView chatSendButton = ViewBindings.findChildViewById(rootView, id);
      if (chatSendButton == null) {
        break missingId;
      }

      id = R.id.edt_msg;
      MyEditText edtMsg = ViewBindings.findChildViewById(rootView, id);
      if (edtMsg == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.ll_text;
      RelativeLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.pay_to_chat;
      TextView payToChat = ViewBindings.findChildViewById(rootView, id);
      if (payToChat == null) {
        break missingId;
      }

      id = R.id.receiver;
      MyTextView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every public field of the result is
      // non-null.
      return new ActivityChatBinding((RelativeLayout) rootView, activityChat, attachIcon, btmLayout,
          chatList, chatSendButton, edtMsg, imageClose, llText, payToChat, receiver);
    }
    // getResourceName yields "package:type/entry", e.g. "com.fenravia:id/receiver", so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
