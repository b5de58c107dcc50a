// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView; an empty view that never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  public AdView(Context context) {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** No ad is served, so nothing is added to the view. */
  public void loadAd(AdRequest adRequest) {
  }
}
