/*
 * Gives typed access to the views of the activity_spine layout, whose root is a ConstraintLayout,
 * unlike the RelativeLayout roots of the other bindings here. Each inflate overload inflates the
 * layout and hands its root to bind. bind resolves twenty-four ids in a fixed order and returns an
 * immutable holder only when every view exists. Otherwise it throws a NullPointerException that
 * names the first missing id. Among the bound views are a LuckyWheel, a KonfettiView, a header
 * wrapped in its own binding and several ConstraintLayout and LinearLayout groups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.fenlelix.finite.R;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * All twenty-four public fields and the root are final and set only by the constructor, so one
 * instance stays tied to the view tree it was bound to.
 */
public final class ActivitySpineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvExit;

  /**
   * Refers to the binding built by HeaderLayoutBinding.bind from the view with id header; the
   * header's inner views are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ImageView imageCalender;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageSpin;

  @NonNull
  public final ImageView imageSpinSmall;

  @NonNull
  public final ImageView imageToday;

  @NonNull
  public final LinearLayout layoutDetails;

  /**
   * Three views share the ConstraintLayout type, so each is matched by its own id and not by its
   * class.
   */
  @NonNull
  public final ConstraintLayout layoutTodaySpins;

  @NonNull
  public final ConstraintLayout layoutTotalDays;

  @NonNull
  public final ConstraintLayout layoutTotalSpins;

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
  public final TextView textTodaySpin;

  @NonNull
  public final TextView textTodaySpinValue;

  @NonNull
  public final TextView textTotalDays;

  @NonNull
  public final TextView textTotalDaysValue;

  @NonNull
  public final TextView textTotalSpin;

  @NonNull
  public final TextView textTotalSpinValue;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Private: only bind creates instances, once every argument has been found, so no field can be
   * null.
   */
  private ActivitySpineBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvExit,
      @NonNull HeaderLayoutBinding header, @NonNull ImageView imageCalender,
      @NonNull ImageView imageLock, @NonNull ImageView imageSpin, @NonNull ImageView imageSpinSmall,
      @NonNull ImageView imageToday, @NonNull LinearLayout layoutDetails,
      @NonNull ConstraintLayout layoutTodaySpins, @NonNull ConstraintLayout layoutTotalDays,
      @NonNull ConstraintLayout layoutTotalSpins, @NonNull RelativeLayout lblSpin,
      @NonNull LuckyWheel lwv, @NonNull LinearLayout nativeAdContainer,
      @NonNull ImageView spinnerWheel, @NonNull RelativeLayout spinnerone,
      @NonNull TextView textSpinNow, @NonNull TextView textTodaySpin,
      @NonNull TextView textTodaySpinValue, @NonNull TextView textTotalDays,
      @NonNull TextView textTotalDaysValue, @NonNull TextView textTotalSpin,
      @NonNull TextView textTotalSpinValue, @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.cvExit = cvExit;
    this.header = header;
    this.imageCalender = imageCalender;
    this.imageLock = imageLock;
    this.imageSpin = imageSpin;
    this.imageSpinSmall = imageSpinSmall;
    this.imageToday = imageToday;
    this.layoutDetails = layoutDetails;
    this.layoutTodaySpins = layoutTodaySpins;
    this.layoutTotalDays = layoutTotalDays;
    this.layoutTotalSpins = layoutTotalSpins;
    this.lblSpin = lblSpin;
    this.lwv = lwv;
    this.nativeAdContainer = nativeAdContainer;
    this.spinnerWheel = spinnerWheel;
    this.spinnerone = spinnerone;
    this.textSpinNow = textSpinNow;
    this.textTodaySpin = textTodaySpin;
    this.textTodaySpinValue = textTodaySpinValue;
    this.textTotalDays = textTotalDays;
    this.textTotalDaysValue = textTotalDaysValue;
    this.textTotalSpin = textTotalSpin;
    this.textTotalSpinValue = textTotalSpinValue;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpineBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can make the root's layout parameters; with false it
    // does not attach. That way the inflater returns the layout root and not the parent, and bind
    // gets the right view.
    View root = inflater.inflate(R.layout.activity_spine, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it names the view that failed.
      id = R.id.cvExit;
      CardView cvExit = rootView.findViewById(id);
      if (cvExit == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is checked for null first; anything further about it is left to
      // HeaderLayoutBinding.bind before the next id is tried.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.image_calender;
      ImageView imageCalender = rootView.findViewById(id);
      if (imageCalender == null) {
        break missingId;
      }

      id = R.id.image_lock;
      ImageView imageLock = rootView.findViewById(id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.image_spin;
      ImageView imageSpin = rootView.findViewById(id);
      if (imageSpin == null) {
        break missingId;
      }

      id = R.id.image_spin_small;
      ImageView imageSpinSmall = rootView.findViewById(id);
      if (imageSpinSmall == null) {
        break missingId;
      }

      id = R.id.image_today;
      ImageView imageToday = rootView.findViewById(id);
      if (imageToday == null) {
        break missingId;
      }

      id = R.id.layout_details;
      LinearLayout layoutDetails = rootView.findViewById(id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_today_spins;
      // The assignment casts the looked-up view to ConstraintLayout. A view of another class under
      // this id therefore throws ClassCastException here instead of being reported as missing.
      ConstraintLayout layoutTodaySpins = rootView.findViewById(id);
      if (layoutTodaySpins == null) {
        break missingId;
      }

      id = R.id.layout_total_days;
      ConstraintLayout layoutTotalDays = rootView.findViewById(id);
      if (layoutTotalDays == null) {
        break missingId;
      }

      id = R.id.layout_total_spins;
      ConstraintLayout layoutTotalSpins = rootView.findViewById(id);
      if (layoutTotalSpins == null) {
        break missingId;
      }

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

      id = R.id.text_today_spin;
      TextView textTodaySpin = rootView.findViewById(id);
      if (textTodaySpin == null) {
        break missingId;
      }

      id = R.id.text_today_spin_value;
      TextView textTodaySpinValue = rootView.findViewById(id);
      if (textTodaySpinValue == null) {
        break missingId;
      }

      id = R.id.text_total_days;
      TextView textTotalDays = rootView.findViewById(id);
      if (textTotalDays == null) {
        break missingId;
      }

      id = R.id.text_total_days_value;
      TextView textTotalDaysValue = rootView.findViewById(id);
      if (textTotalDaysValue == null) {
        break missingId;
      }

      id = R.id.text_total_spin;
      TextView textTotalSpin = rootView.findViewById(id);
      if (textTotalSpin == null) {
        break missingId;
      }

      id = R.id.text_total_spin_value;
      TextView textTotalSpinValue = rootView.findViewById(id);
      if (textTotalSpinValue == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = rootView.findViewById(id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root cast fails with
      // ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivitySpineBinding((ConstraintLayout) rootView, cvExit, binding_header,
          imageCalender, imageLock, imageSpin, imageSpinSmall, imageToday, layoutDetails,
          layoutTodaySpins, layoutTotalDays, layoutTotalSpins, lblSpin, lwv, nativeAdContainer,
          spinnerWheel, spinnerone, textSpinNow, textTodaySpin, textTodaySpinValue, textTotalDays,
          textTotalDaysValue, textTotalSpin, textTotalSpinValue, viewKonfetti);
    }
    // Only a break reaches this line, so id holds the first missing view; its resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
