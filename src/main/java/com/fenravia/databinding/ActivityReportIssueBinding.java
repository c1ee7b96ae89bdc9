/*
 * Binds R.layout.activity_report_issue to typed fields: a report button, a comments edit field, a
 * close icon, a radio group and a radio button with id spam. inflate creates the tree and passes
 * its root to bind. bind resolves the five children by id in order and throws a
 * NullPointerException naming the first one it cannot find. The root is a LinearLayout, reachable
 * only through getRoot().
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyEditText;

public final class ActivityReportIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnReportPost;

  @NonNull
  public final MyEditText edtComments;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton spam;

  private ActivityReportIssueBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btnReportPost, @NonNull MyEditText edtComments,
      @NonNull ImageView imageClose, @NonNull RadioGroup radioGroup, @NonNull RadioButton spam) {
    this.rootView = rootView;
    this.btnReportPost = btnReportPost;
    this.edtComments = edtComments;
    this.imageClose = imageClose;
    this.radioGroup = radioGroup;
    this.spam = spam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters to the inflater. Attaching is done separately and
    // only on request.
    View root = inflater.inflate(R.layout.activity_report_issue, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportIssueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it identifies the missing view. If
      // edt_comments is absent, for example, the message names edt_comments.
      id = R.id.btn_report_post;
      MyButton btnReportPost = ViewBindings.findChildViewById(rootView, id);
      if (btnReportPost == null) {
        break missingId;
      }

      id = R.id.edt_comments;
      MyEditText edtComments = ViewBindings.findChildViewById(rootView, id);
      if (edtComments == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The id is R.id.radioGroup exactly; it must match the id used in the layout.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.spam;
      // spam is searched for from the root, not inside radioGroup, so it is found wherever it sits
      // beneath the root.
      RadioButton spam = ViewBindings.findChildViewById(rootView, id);
      if (spam == null) {
        break missingId;
      }

      // The root is cast here, after all lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityReportIssueBinding((LinearLayout) rootView, btnReportPost, edtComments,
          imageClose, radioGroup, spam);
    }
    // Runs only after a break and names the missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
