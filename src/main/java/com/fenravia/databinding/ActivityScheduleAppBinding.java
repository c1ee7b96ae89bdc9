/*
 * Holds typed references to the seven required views of the activity_schedule_app layout, so
 * callers read fields instead of calling findViewById. A caller gets an instance either from
 * inflate, which builds the layout and hands its root to bind, or by calling bind directly on a
 * view tree that already exists. bind either returns a binding with every field set or throws, so
 * a returned instance has no null view field.
 */
package com.fenravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravia.R;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;

public final class ActivityScheduleAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyButton btnCreateEvent;

  @NonNull
  public final MyEditText edtEventNotes;

  @NonNull
  public final MyEditText edtEventTitle;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final MyTextView txvEventEnddate;

  @NonNull
  public final MyTextView txvEventStartdate;

  @NonNull
  public final MyTextView txvName;

  private ActivityScheduleAppBinding(@NonNull LinearLayout rootView,
      @NonNull MyButton btnCreateEvent, @NonNull MyEditText edtEventNotes,
      @NonNull MyEditText edtEventTitle, @NonNull ImageView imageClose,
      @NonNull MyTextView txvEventEnddate, @NonNull MyTextView txvEventStartdate,
      @NonNull MyTextView txvName) {
    this.rootView = rootView;
    this.btnCreateEvent = btnCreateEvent;
    this.edtEventNotes = edtEventNotes;
    this.edtEventTitle = edtEventTitle;
    this.imageClose = imageClose;
    this.txvEventEnddate = txvEventEnddate;
    this.txvEventStartdate = txvEventStartdate;
    this.txvName = txvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attachToRoot
    // is false so the call returns the layout's own root. Attaching happens separately below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_schedule_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so a break leaves id naming the
    // view that was not found. For example, if txv_event_enddate is absent, the first four lookups
    // succeed, id stays at R.id.txv_event_enddate, and the two later lookups never run.
    missingId: {
      id = R.id.btn_create_event;
      MyButton btnCreateEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEvent == null) {
        break missingId;
      }

      id = R.id.edt_event_notes;
      MyEditText edtEventNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtEventNotes == null) {
        break missingId;
      }

      id = R.id.edt_event_title;
      MyEditText edtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtEventTitle == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.txv_event_enddate;
      MyTextView txvEventEnddate = ViewBindings.findChildViewById(rootView, id);
      if (txvEventEnddate == null) {
        break missingId;
      }

      id = R.id.txv_event_startdate;
      MyTextView txvEventStartdate = ViewBindings.findChildViewById(rootView, id);
      if (txvEventStartdate == null) {
        break missingId;
      }

      id = R.id.txv_name;
      MyTextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      // This line runs only after all seven lookups returned non-null. If the layout root is not a
      // LinearLayout, the cast throws ClassCastException instead of the missing-view error.
      return new ActivityScheduleAppBinding((LinearLayout) rootView, btnCreateEvent,
          edtEventNotes, edtEventTitle, imageClose, txvEventEnddate, txvEventStartdate, txvName);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
