/*
 * Wraps the adapter_user_data_list layout in an object holding typed references to its root
 * LinearLayout, a CircleImageView and two TextViews. Both inflate methods funnel into bind, which
 * looks each child up by ID once, so callers read the public fields instead of searching the tree
 * again. A missing child makes bind throw a NullPointerException naming its ID.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterUserDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textcoin;

  private AdapterUserDataListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageUser, @NonNull TextView textName,
      @NonNull TextView textcoin) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.textName = textName;
    this.textcoin = textcoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is never attached by the inflater.
    // attachToParent decides that next, and when it is true the parent must not be null.
    View root = inflater.inflate(R.layout.adapter_user_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserDataListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. With image_user and text_name found but textcoin absent, the message names
    // textcoin.
    missingId: {
      id = R.id.image_user;
      CircleImageView imageUser = rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textcoin;
      TextView textcoin = rootView.findViewById(id);
      if (textcoin == null) {
        break missingId;
      }

      return new AdapterUserDataListBinding((LinearLayout) rootView, imageUser, textName, textcoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
