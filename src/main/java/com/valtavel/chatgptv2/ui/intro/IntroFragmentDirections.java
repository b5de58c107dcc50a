/*
 * Supplies the navigation action that moves from the intro screen to the main screen, as a
 * NavDirections carrying no arguments.
 */
package com.valtavel.chatgptv2.ui.intro;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valtavel.chatgptv2.R;

public class IntroFragmentDirections {
  private IntroFragmentDirections() {
  }

  public static NavDirections actionIntroFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_introFragment_to_mainFragment);
  }
}
