package com.valtavel.chatgptv2.ui.experts;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valtavel.chatgptv2.R;

/**
 * Holds the navigation actions leaving the experts screen; the private constructor keeps it a
 * static-only holder.
 */
public class ExpertsFragmentDirections {
  private ExpertsFragmentDirections() {
  }

  /**
   * The chat screen reads the chat to open from the "chatId" argument.
   */
  @NonNull
  public static ActionExpertsFragmentToChatDetailFragment actionExpertsFragmentToChatDetailFragment(
      int chatId) {
    return new ActionExpertsFragmentToChatDetailFragment(chatId);
  }

  public static class ActionExpertsFragmentToChatDetailFragment implements NavDirections {
    private final int chatId;

    private ActionExpertsFragmentToChatDetailFragment(int chatId) {
      this.chatId = chatId;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putInt("chatId", chatId);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_expertsFragment_to_chatDetailFragment;
    }
  }
}
