/*
 * Binds the splash layout, R.layout.activity_splash, to eight typed views and its ConstraintLayout
 * root. The views are two inner ConstraintLayouts, an ImageView, a LottieAnimationView, an
 * indicator of the module's own Vp2IndicatorView type, a skip TextView, a MaterialButton and a
 * ViewPager2. The inflate overloads build the tree and pass it to bind. bind resolves each id in
 * order and throws on the first absent one, so a returned binding has every field set.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.nncard_home_module.R;
import com.vallatia.nncard_home_module.splash.Vp2IndicatorView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout boastLayout;

  /**
   * guildLayout and boastLayout are both ConstraintLayouts found by their own ids. Neither is the
   * root, which is held separately in rootView.
   */
  @NonNull
  public final ConstraintLayout guildLayout;

  @NonNull
  public final ImageView imageSplashBottom;

  @NonNull
  public final LottieAnimationView lottieLogo;

  /**
   * splashIndicator must be a Vp2IndicatorView from the splash package; the lookup's cast rejects
   * any other class with ClassCastException.
   */
  @NonNull
  public final Vp2IndicatorView splashIndicator;

  @NonNull
  public final TextView splashSkip;

  @NonNull
  public final MaterialButton splashStart;

  @NonNull
  public final ViewPager2 splashViewPager;

  /**
   * Private, so bind is the only way to create an instance. Arguments are positional and must
   * follow the field order.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boastLayout, @NonNull ConstraintLayout guildLayout,
      @NonNull ImageView imageSplashBottom, @NonNull LottieAnimationView lottieLogo,
      @NonNull Vp2IndicatorView splashIndicator, @NonNull TextView splashSkip,
      @NonNull MaterialButton splashStart, @NonNull ViewPager2 splashViewPager) {
    this.rootView = rootView;
    this.boastLayout = boastLayout;
    this.guildLayout = guildLayout;
    this.imageSplashBottom = imageSplashBottom;
    this.lottieLogo = lottieLogo;
    this.splashIndicator = splashIndicator;
    this.splashSkip = splashSkip;
    this.splashStart = splashStart;
    this.splashViewPager = splashViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the manual addView below is what attaches, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.boastLayout;
      ConstraintLayout boastLayout = ViewBindings.findChildViewById(rootView, id);
      if (boastLayout == null) {
        break missingId;
      }

      id = R.id.guildLayout;
      ConstraintLayout guildLayout = ViewBindings.findChildViewById(rootView, id);
      if (guildLayout == null) {
        break missingId;
      }

      id = R.id.imageSplashBottom;
      ImageView imageSplashBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageSplashBottom == null) {
        break missingId;
      }

      // lottie_logo is the only snake_case id in this layout. The field name lottieLogo is its
      // camelCase form, while the other ids match their field names exactly.
      id = R.id.lottie_logo;
      LottieAnimationView lottieLogo = ViewBindings.findChildViewById(rootView, id);
      if (lottieLogo == null) {
        break missingId;
      }

      id = R.id.splashIndicator;
      Vp2IndicatorView splashIndicator = ViewBindings.findChildViewById(rootView, id);
      if (splashIndicator == null) {
        break missingId;
      }

      id = R.id.splashSkip;
      TextView splashSkip = ViewBindings.findChildViewById(rootView, id);
      if (splashSkip == null) {
        break missingId;
      }

      id = R.id.splashStart;
      MaterialButton splashStart = ViewBindings.findChildViewById(rootView, id);
      if (splashStart == null) {
        break missingId;
      }

      id = R.id.splashViewPager;
      ViewPager2 splashViewPager = ViewBindings.findChildViewById(rootView, id);
      if (splashViewPager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of activity_splash; other root types
      // throw ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, boastLayout, guildLayout,
          imageSplashBottom, lottieLogo, splashIndicator, splashSkip, splashStart, splashViewPager);
    }
    // Example: if splashSkip is absent, id holds R.id.splashSkip at the break. The exception names
    // it, and splashStart and splashViewPager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
