/*
 * Binds the intro screen layout to typed view fields. inflate builds the view tree from
 * fragment_intro and passes its root to bind. bind finds the skip text, the list and the page
 * indicator by id, in that order, and hands them to the private constructor. bind throws rather
 * than build a partial binding, so every field is set exactly once and is never null. The root is
 * cast to LinearLayout, so the layout's top view must be one.
 */
package com.valtavel.chatgptv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtavel.chatgptv2.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  private FragmentIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSkip, @NonNull RecyclerView rv, @NonNull ScrollingPagerIndicator indicator) {
    this.rootView = rootView;
    this.tvSkip = tvSkip;
    this.rv = rv;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach off, so parent only supplies layout params. When
    // attachToParent is true the view is added by hand, which needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. Lookups stop at the first miss, so with both rv and indicator missing only rv is
    // reported.
    missingId: {
      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new FragmentIntroBinding((LinearLayout) rootView, tvSkip, rv, indicator);
    }
    // Turns the numeric id into its full resource name, such as "com.valtavel.chatgptv2:id/rv",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
