/*
 * Gives typed access to the six views of the activity_splace layout: a CheckBox, a CardView, three
 * LinearLayouts and a TextView. Either inflate overload hands the inflated root to bind. bind
 * checks each id in turn and either returns an immutable holder or throws a NullPointerException
 * naming the first id it could not find. The root must be a RelativeLayout.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

/**
 * Fields are final and set once, so an instance always refers to one inflated tree.
 */
public final class ActivitySplaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final LinearLayout layoutTermsPrivacy;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final TextView tvWelcomeTo;

  /**
   * Only bind calls this constructor, after all six views were found.
   */
  private ActivitySplaceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBoxOne,
      @NonNull CardView cvLogin, @NonNull LinearLayout layoutTermsPrivacy,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llTerms,
      @NonNull TextView tvWelcomeTo) {
    this.rootView = rootView;
    this.checkBoxOne = checkBoxOne;
    this.cvLogin = cvLogin;
    this.layoutTermsPrivacy = layoutTermsPrivacy;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTerms = llTerms;
    this.tvWelcomeTo = tvWelcomeTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; attaching happens below so bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_splace, parent, false);
    // A true attachToParent needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Setting id before each lookup preserves the failing id for the message after a break.
      id = R.id.checkBox_one;
      CheckBox checkBoxOne = rootView.findViewById(id);
      if (checkBoxOne == null) {
        break missingId;
      }

      id = R.id.cvLogin;
      CardView cvLogin = rootView.findViewById(id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.layout_terms_privacy;
      LinearLayout layoutTermsPrivacy = rootView.findViewById(id);
      if (layoutTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = rootView.findViewById(id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llTerms;
      LinearLayout llTerms = rootView.findViewById(id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTo;
      TextView tvWelcomeTo = rootView.findViewById(id);
      if (tvWelcomeTo == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivitySplaceBinding((RelativeLayout) rootView, checkBoxOne, cvLogin,
          layoutTermsPrivacy, llPrivacyPolicy, llTerms, tvWelcomeTo);
    }
    // Reached only through a break, so id is the first missing view; getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
