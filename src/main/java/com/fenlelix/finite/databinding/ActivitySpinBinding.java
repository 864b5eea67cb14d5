/*
 * Gives typed access to the views of the activity_spin layout, among them a LuckyWheel, a
 * KonfettiView and a LinearLayout with id native_ad_container. Either inflate overload ends in
 * bind, which resolves ten ids under the root and returns a holder whose fields never change
 * afterwards. If any id has no view, bind stops at the first one and throws a NullPointerException
 * carrying that resource name. The root must be a RelativeLayout for the final cast to succeed.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.fenlelix.finite.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivitySpinBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvExit;

  /**
   * Stores the binding that HeaderLayoutBinding.bind made from the header view, not the view
   * itself.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final RelativeLayout lblSpin;

  @NonNull
  public final LuckyWheel lwv;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final ImageView spinnerWheel;

  @NonNull
  public final RelativeLayout spinnerone;

  @NonNull
  public final TextView textSpinNow;

  @NonNull
  public final TextView textSpinRemain;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Only bind calls this constructor, after all ten lookups have passed, so no field is ever null.
   */
  private ActivitySpinBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvExit,
      @NonNull HeaderLayoutBinding header, @NonNull RelativeLayout lblSpin, @NonNull LuckyWheel lwv,
      @NonNull LinearLayout nativeAdContainer, @NonNull ImageView spinnerWheel,
      @NonNull RelativeLayout spinnerone, @NonNull TextView textSpinNow,
      @NonNull TextView textSpinRemain, @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.cvExit = cvExit;
    this.header = header;
    this.lblSpin = lblSpin;
    this.lwv = lwv;
    this.nativeAdContainer = nativeAdContainer;
    this.spinnerWheel = spinnerWheel;
    this.spinnerone = spinnerone;
    this.textSpinNow = textSpinNow;
    this.textSpinRemain = textSpinRemain;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; the manual addView below keeps bind
    // working on the layout's root and not on parent.
    View root = inflater.inflate(R.layout.activity_spin, parent, false);
    // Calling with attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing id available once the block is left.
      id = R.id.cvExit;
      CardView cvExit = rootView.findViewById(id);
      if (cvExit == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because only HeaderLayoutBinding.bind uses it.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.lblSpin;
      RelativeLayout lblSpin = rootView.findViewById(id);
      if (lblSpin == null) {
        break missingId;
      }

      id = R.id.lwv;
      LuckyWheel lwv = rootView.findViewById(id);
      if (lwv == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.spinner_wheel;
      ImageView spinnerWheel = rootView.findViewById(id);
      if (spinnerWheel == null) {
        break missingId;
      }

      id = R.id.spinnerone;
      RelativeLayout spinnerone = rootView.findViewById(id);
      if (spinnerone == null) {
        break missingId;
      }

      id = R.id.text_spin_now;
      TextView textSpinNow = rootView.findViewById(id);
      if (textSpinNow == null) {
        break missingId;
      }

      id = R.id.text_spin_remain;
      TextView textSpinRemain = rootView.findViewById(id);
      if (textSpinRemain == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = rootView.findViewById(id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. The cast throws ClassCastException when the root is
      // not a RelativeLayout.
      return new ActivitySpinBinding((RelativeLayout) rootView, cvExit, binding_header, lblSpin,
          lwv, nativeAdContainer, spinnerWheel, spinnerone, textSpinNow, textSpinRemain,
          viewKonfetti);
    }
    // Reached only by a break; getResourceName converts the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
