/*
 * Dagger factory for the ChatRepository binding: it holds providers for a Retrofit client and the
 * chat and message DAOs, and get() resolves one value from each and passes them, in that order,
 * through the static provideChatRepository to ChatGPTModule.
 */
package com.valtavel.data.di;

import com.valtavel.domain.chatgpt.repository.ChatRepository;
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO;
import com.valtavel.localdatasource.chatgpt.dao.MessageDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ChatRepository by delegating to ChatGPTModule.provideChatRepository. Nothing is cached
 * here.
 */
public final class ChatGPTModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ChatDAO> chatDAOProvider;

  private final Provider<MessageDAO> messageDAOProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public ChatGPTModule_ProvideChatRepositoryFactory(Provider<Retrofit> retrofitProvider,
      Provider<ChatDAO> chatDAOProvider, Provider<MessageDAO> messageDAOProvider) {
    this.retrofitProvider = retrofitProvider;
    this.chatDAOProvider = chatDAOProvider;
    this.messageDAOProvider = messageDAOProvider;
  }

  @Override
  public ChatRepository get() {
    // Each call asks all three providers again; whether they return shared instances depends on
    // their own bindings.
    return provideChatRepository(retrofitProvider.get(), chatDAOProvider.get(), messageDAOProvider.get());
  }

  public static ChatGPTModule_ProvideChatRepositoryFactory create(
      Provider<Retrofit> retrofitProvider, Provider<ChatDAO> chatDAOProvider,
      Provider<MessageDAO> messageDAOProvider) {
    return new ChatGPTModule_ProvideChatRepositoryFactory(retrofitProvider, chatDAOProvider, messageDAOProvider);
  }

  public static ChatRepository provideChatRepository(Retrofit retrofit, ChatDAO chatDAO,
      MessageDAO messageDAO) {
    // checkNotNullFromProvides throws if the module returns null, so no dependent ever receives a
    // null repository.
    return Preconditions.checkNotNullFromProvides(ChatGPTModule.INSTANCE.provideChatRepository(retrofit, chatDAO, messageDAO));
  }
}
