/*
 * Binds the activity_contact_us layout to typed fields: the etquey EditText, the header and the
 * llSubmit RelativeLayout. inflate creates the tree and passes it to bind, which looks the three
 * up in that order and throws on the first one missing, naming its resource. The header is wrapped
 * in a nested HeaderLayoutBinding, so its child views are reached through that object.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etquey;

  @NonNull
  public final HeaderLayoutBinding header;

  /**
   * llSubmit is held as a RelativeLayout, so the view with that id in the layout must be a
   * RelativeLayout or a subclass, or the assignment from findViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSubmit;

  private ActivityContactUsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etquey,
      @NonNull HeaderLayoutBinding header, @NonNull RelativeLayout llSubmit) {
    this.rootView = rootView;
    this.etquey = etquey;
    this.header = header;
    this.llSubmit = llSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflated root proper layout params without attaching it; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etquey;
      EditText etquey = rootView.findViewById(id);
      if (etquey == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      // Example: if etquey and header exist but llSubmit does not, id now holds R.id.llSubmit, the
      // break leaves the block, and the message ends with llSubmit's full resource name.
      id = R.id.llSubmit;
      RelativeLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((RelativeLayout) rootView, etquey, binding_header,
          llSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
