/*
 * Binds the layout R.layout.activity_refer_friend to typed fields, so callers can update its texts
 * and step containers directly. Instances come from inflate, which builds the layout and delegates
 * to bind, or from bind on an existing tree. bind checks fourteen ids under the root in the order
 * the fields are declared and turns the header into a HeaderLayoutBinding. It stops at the first
 * missing view with a NullPointerException that names that view.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class ActivityReferFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final RelativeLayout layoutRefer;

  /**
   * rlStep1, rlStep2 and rlStep3 are three separate containers, but only tvStep2 and tvStep3 have
   * text fields here; bind looks up no tvStep1 id.
   */
  @NonNull
  public final RelativeLayout rlStep1;

  @NonNull
  public final RelativeLayout rlStep2;

  @NonNull
  public final RelativeLayout rlStep3;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTotalCoins;

  @NonNull
  public final TextView tvreferCode;

  @NonNull
  public final TextView tvtaptocopy;

  /**
   * view1 to view3 are typed as RelativeLayout, so the layout must declare those ids on
   * RelativeLayout elements, or the implicit cast in bind throws a ClassCastException at runtime.
   */
  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final RelativeLayout view2;

  @NonNull
  public final RelativeLayout view3;

  /**
   * Stores the views exactly as found; it neither checks nor changes them and leaves all
   * validation to bind.
   */
  private ActivityReferFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderLayoutBinding header, @NonNull ImageView ivImage1,
      @NonNull RelativeLayout layoutRefer, @NonNull RelativeLayout rlStep1,
      @NonNull RelativeLayout rlStep2, @NonNull RelativeLayout rlStep3, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvTotalCoins, @NonNull TextView tvreferCode,
      @NonNull TextView tvtaptocopy, @NonNull RelativeLayout view1, @NonNull RelativeLayout view2,
      @NonNull RelativeLayout view3) {
    this.rootView = rootView;
    this.header = header;
    this.ivImage1 = ivImage1;
    this.layoutRefer = layoutRefer;
    this.rlStep1 = rlStep1;
    this.rlStep2 = rlStep2;
    this.rlStep3 = rlStep3;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTotalCoins = tvTotalCoins;
    this.tvreferCode = tvreferCode;
    this.tvtaptocopy = tvtaptocopy;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed through, so the
    // returned root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_refer_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order decides what gets reported: if rlStep2 and view3 were both absent, the break
    // happens at rlStep2, so only that name appears in the exception.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is looked up as a plain View and given its type by HeaderLayoutBinding.bind,
      // since that binding class, not this one, resolves the header's children.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.iv_image1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.layout_refer;
      RelativeLayout layoutRefer = rootView.findViewById(id);
      if (layoutRefer == null) {
        break missingId;
      }

      id = R.id.rlStep1;
      RelativeLayout rlStep1 = rootView.findViewById(id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.rlStep2;
      RelativeLayout rlStep2 = rootView.findViewById(id);
      if (rlStep2 == null) {
        break missingId;
      }

      id = R.id.rlStep3;
      RelativeLayout rlStep3 = rootView.findViewById(id);
      if (rlStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvTotalCoins;
      TextView tvTotalCoins = rootView.findViewById(id);
      if (tvTotalCoins == null) {
        break missingId;
      }

      id = R.id.tvreferCode;
      TextView tvreferCode = rootView.findViewById(id);
      if (tvreferCode == null) {
        break missingId;
      }

      id = R.id.tvtaptocopy;
      TextView tvtaptocopy = rootView.findViewById(id);
      if (tvtaptocopy == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      RelativeLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      RelativeLayout view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two views of the same
      // type, such as view1 and view2, would still compile and silently mislabel them.
      return new ActivityReferFriendBinding((RelativeLayout) rootView, binding_header, ivImage1,
          layoutRefer, rlStep1, rlStep2, rlStep3, tvStep2, tvStep3, tvTotalCoins, tvreferCode,
          tvtaptocopy, view1, view2, view3);
    }
    // Reached only after a break, when id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
