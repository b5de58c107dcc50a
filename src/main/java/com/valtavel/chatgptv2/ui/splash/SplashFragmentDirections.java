/*
 * Supplies the two navigation actions that leave the splash screen, one to the main screen and one
 * to the intro screen, each carrying no arguments.
 */
package com.valtavel.chatgptv2.ui.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valtavel.chatgptv2.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  public static NavDirections actionSplashFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment);
  }

  public static NavDirections actionSplashFragmentToIntroFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_introFragment);
  }
}
