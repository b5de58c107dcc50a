/*
 * Produces a MessageGPTRepository for Dagger by collecting eight dependencies from providers and
 * handing them to ChatGPTModule. Control runs from get to the static provideMessageRepository and
 * then to ChatGPTModule.INSTANCE, with a null check on the result. The factory keeps no state
 * beyond the providers it was built with, so each get call asks every provider again and calls the
 * module again; any sharing of the repository is left to whatever wraps this factory.
 */
package com.valtavel.data.di;

import com.valtavel.data.services.chatgpt.mapper.AskResponseMapper;
import com.valtavel.data.services.chatgpt.mapper.BardAskResponseMapper;
import com.valtavel.data.services.chatgpt.mapper.MessageEntityMapper;
import com.valtavel.domain.chatgpt.repository.MessageGPTRepository;
import com.valtavel.domain.user.repository.UserRepository;
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO;
import com.valtavel.localdatasource.chatgpt.dao.MessageDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatGPTModule_ProvideMessageRepositoryFactory implements Factory<MessageGPTRepository> {
  /**
   * Both Retrofit providers have the same type, so only their position tells them apart; swapping
   * the first two arguments of the constructor or of create would pass the wrong Retrofit without
   * any compile error.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit> serverRetrofitProvider;

  private final Provider<AskResponseMapper> askResponseMapperProvider;

  private final Provider<BardAskResponseMapper> bardAskResponseMapperProvider;

  private final Provider<MessageEntityMapper> messageEntityMapperProvider;

  private final Provider<MessageDAO> messageDAOProvider;

  private final Provider<ChatDAO> chatDAOProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers, and none is queried until get runs, so building the factory creates
   * no dependency.
   */
  public ChatGPTModule_ProvideMessageRepositoryFactory(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> serverRetrofitProvider,
      Provider<AskResponseMapper> askResponseMapperProvider,
      Provider<BardAskResponseMapper> bardAskResponseMapperProvider,
      Provider<MessageEntityMapper> messageEntityMapperProvider,
      Provider<MessageDAO> messageDAOProvider, Provider<ChatDAO> chatDAOProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.serverRetrofitProvider = serverRetrofitProvider;
    this.askResponseMapperProvider = askResponseMapperProvider;
    this.bardAskResponseMapperProvider = bardAskResponseMapperProvider;
    this.messageEntityMapperProvider = messageEntityMapperProvider;
    this.messageDAOProvider = messageDAOProvider;
    this.chatDAOProvider = chatDAOProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MessageGPTRepository get() {
    // Queries the providers in constructor order, from the first Retrofit through the
    // UserRepository, then delegates to the static method so both entry points share one null
    // check.
    return provideMessageRepository(retrofitProvider.get(), serverRetrofitProvider.get(), askResponseMapperProvider.get(), bardAskResponseMapperProvider.get(), messageEntityMapperProvider.get(), messageDAOProvider.get(), chatDAOProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static ChatGPTModule_ProvideMessageRepositoryFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Retrofit> serverRetrofitProvider,
      Provider<AskResponseMapper> askResponseMapperProvider,
      Provider<BardAskResponseMapper> bardAskResponseMapperProvider,
      Provider<MessageEntityMapper> messageEntityMapperProvider,
      Provider<MessageDAO> messageDAOProvider, Provider<ChatDAO> chatDAOProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChatGPTModule_ProvideMessageRepositoryFactory(retrofitProvider, serverRetrofitProvider, askResponseMapperProvider, bardAskResponseMapperProvider, messageEntityMapperProvider, messageDAOProvider, chatDAOProvider, userRepositoryProvider);
  }

  public static MessageGPTRepository provideMessageRepository(Retrofit retrofit,
      Retrofit serverRetrofit, AskResponseMapper askResponseMapper,
      BardAskResponseMapper bardAskResponseMapper, MessageEntityMapper messageEntityMapper,
      MessageDAO messageDAO, ChatDAO chatDAO, UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(ChatGPTModule.INSTANCE.provideMessageRepository(retrofit, serverRetrofit, askResponseMapper, bardAskResponseMapper, messageEntityMapper, messageDAO, chatDAO, userRepository));
  }
}
