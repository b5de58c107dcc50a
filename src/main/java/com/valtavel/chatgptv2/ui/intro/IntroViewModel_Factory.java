/*
 * Builds IntroViewModel instances for Dagger. get fetches a UserUseCase from the stored provider
 * and passes it to newInstance, so each call yields a new view model.
 */
package com.valtavel.chatgptv2.ui.intro;

import com.valtavel.domain.user.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  public IntroViewModel_Factory(Provider<UserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public IntroViewModel get() {
    // The provider is asked again on every call, so the use case's own scope decides whether view
    // models share one instance.
    return newInstance(userUseCaseProvider.get());
  }

  public static IntroViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider) {
    return new IntroViewModel_Factory(userUseCaseProvider);
  }

  /**
   * Lets callers that already hold a UserUseCase build the view model without a provider.
   */
  public static IntroViewModel newInstance(UserUseCase userUseCase) {
    return new IntroViewModel(userUseCase);
  }
}
