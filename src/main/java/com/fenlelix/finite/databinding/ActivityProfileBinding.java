/*
 * Binds the activity_profile layout to seventeen typed fields, including a nested
 * HeaderLayoutBinding and a CircleImageView from the de.hdodenhof library. inflate creates the
 * tree and passes its root to bind. bind looks each view up by id in a fixed order, from cvLogOut
 * to tvUserEmail, and throws a NullPointerException naming the first id it cannot find. Only after
 * every lookup succeeds is the root cast to RelativeLayout and the object built through the
 * private constructor, so a returned binding never holds a null field.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvLogOut;

  /**
   * Found under the id cv_submt; the field drops the underscore, so the id and the field are
   * spelled differently.
   */
  @NonNull
  public final CardView cvSubmt;

  /**
   * Found under the id etreferal_code and held as an EditText, so the view with that id must be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText etreferalCode;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage4;

  /**
   * Typed as CircleImageView, so the view with this id must be that class or a subclass;
   * findViewById's result is assigned without any other check.
   */
  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final LinearLayout layoutRefe;

  /**
   * Found under the id native_ad_container, the same id spelling the main layout uses.
   */
  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final RelativeLayout rlDollarView;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RelativeLayout rlTellFriend;

  /**
   * Found under the id space and held as android.widget.Space, so the view with that id must be a
   * Space.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvUseName;

  @NonNull
  public final TextView tvUserEmail;

  /**
   * Private, so bind is the only way to get an instance, and it passes views only after each one
   * has passed its null check.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvLogOut,
      @NonNull CardView cvSubmt, @NonNull EditText etreferalCode, @NonNull HeaderLayoutBinding header,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage4,
      @NonNull CircleImageView ivUserImage, @NonNull LinearLayout layoutRefe,
      @NonNull LinearLayout nativeAdContainer, @NonNull RelativeLayout rlDollarView,
      @NonNull RelativeLayout rlPayment, @NonNull RelativeLayout rlRate,
      @NonNull RelativeLayout rlTellFriend, @NonNull Space space, @NonNull TextView tvUseName,
      @NonNull TextView tvUserEmail) {
    this.rootView = rootView;
    this.cvLogOut = cvLogOut;
    this.cvSubmt = cvSubmt;
    this.etreferalCode = etreferalCode;
    this.header = header;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage4 = ivImage4;
    this.ivUserImage = ivUserImage;
    this.layoutRefe = layoutRefe;
    this.nativeAdContainer = nativeAdContainer;
    this.rlDollarView = rlDollarView;
    this.rlPayment = rlPayment;
    this.rlRate = rlRate;
    this.rlTellFriend = rlTellFriend;
    this.space = space;
    this.tvUseName = tvUseName;
    this.tvUserEmail = tvUserEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent itself when attachToParent is true; a null
    // parent in that case throws at addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each step sets id, looks the view up and breaks on null, so later views are never searched
    // once one is missing.
    missingId: {
      id = R.id.cvLogOut;
      CardView cvLogOut = rootView.findViewById(id);
      if (cvLogOut == null) {
        break missingId;
      }

      id = R.id.cv_submt;
      CardView cvSubmt = rootView.findViewById(id);
      if (cvSubmt == null) {
        break missingId;
      }

      id = R.id.etreferal_code;
      EditText etreferalCode = rootView.findViewById(id);
      if (etreferalCode == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is found as a plain View and wrapped by HeaderLayoutBinding right away, fourth
      // in the order, so a missing header is reported before any image view is checked.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.iv_image1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image4;
      ImageView ivImage4 = rootView.findViewById(id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      CircleImageView ivUserImage = rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.layout_refe;
      LinearLayout layoutRefe = rootView.findViewById(id);
      if (layoutRefe == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rlDollarView;
      RelativeLayout rlDollarView = rootView.findViewById(id);
      if (rlDollarView == null) {
        break missingId;
      }

      // Example: if rlPayment is absent, the eleven lookups before it have succeeded, id holds
      // R.id.rlPayment, the five after it are skipped, and the message names rlPayment.
      id = R.id.rlPayment;
      RelativeLayout rlPayment = rootView.findViewById(id);
      if (rlPayment == null) {
        break missingId;
      }

      id = R.id.rlRate;
      RelativeLayout rlRate = rootView.findViewById(id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.rlTellFriend;
      RelativeLayout rlTellFriend = rootView.findViewById(id);
      if (rlTellFriend == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvUseName;
      TextView tvUseName = rootView.findViewById(id);
      if (tvUseName == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = rootView.findViewById(id);
      if (tvUserEmail == null) {
        break missingId;
      }

      // The root is cast only here, so a layout with a non-RelativeLayout root passes all
      // seventeen lookups and then fails with ClassCastException.
      return new ActivityProfileBinding((RelativeLayout) rootView, cvLogOut, cvSubmt, etreferalCode,
          binding_header, ivImage1, ivImage2, ivImage4, ivUserImage, layoutRefe, nativeAdContainer,
          rlDollarView, rlPayment, rlRate, rlTellFriend, space, tvUseName, tvUserEmail);
    }
    // getResourceName gives the full package:type/entry form of id, and that string is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
