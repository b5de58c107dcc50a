package com.valtavel.chatgptv2.ui.main;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valtavel.chatgptv2.R;

/**
 * Holds the navigation actions leaving the main screen; the private constructor keeps it a
 * static-only holder.
 */
public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  public static NavDirections actionMainFragmentToExpertsFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_expertsFragment);
  }

  public static ActionMainFragmentToChatDetailFragment actionMainFragmentToChatDetailFragment(int chatId) {
    return new ActionMainFragmentToChatDetailFragment(chatId);
  }

  public static NavDirections actionMainFragmentToGenerateFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_generateFragment);
  }

  /**
   * Carries the chat to open; the chat screen's view model reads it back as "chatId".
   */
  public static class ActionMainFragmentToChatDetailFragment implements NavDirections {
    private final int chatId;

    private ActionMainFragmentToChatDetailFragment(int chatId) {
      this.chatId = chatId;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putInt("chatId", chatId);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_to_chatDetailFragment;
    }
  }
}
