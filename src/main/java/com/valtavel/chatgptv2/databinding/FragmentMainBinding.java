/*
 * Binds the main screen layout (fragment_main) to typed fields for its toolbar, tab strip, page
 * pager and banner ad. inflate creates the view tree and passes the root to bind. bind looks up
 * the four views by id in that order and either builds the binding or throws, naming the first id
 * it could not find. The root is kept as the LinearLayout that getRoot returns, and callers that
 * pass attachToParent true must also pass a parent.
 */
package com.valtavel.chatgptv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valtavel.chatgptv2.R;
import com.valtavel.chatgptv2.ui.components.CustomBannerAd;
import com.valtavel.chatgptv2.ui.components.CustomToolbar;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CustomBannerAd adBanner;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull CustomToolbar customToolbar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull CustomBannerAd adBanner) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when the caller asked for it; parent still lends its layout
    // params, and the attach happens just below with addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup. If customToolbar is found but tabLayout is
    // not, the break leaves id at R.id.tabLayout and the message names tabLayout.
    missingId: {
      id = R.id.customToolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.adBanner;
      CustomBannerAd adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException instead of
      // the NullPointerException used for missing views.
      return new FragmentMainBinding((LinearLayout) rootView, customToolbar, tabLayout, viewPager, adBanner);
    }
    // Only reached through a break, so id is the missing view's id and never an unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
