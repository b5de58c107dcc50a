package com.valtavel.data.services.chatgpt;

import com.valtavel.data.services.chatgpt.mapper.AskResponseMapper;
import com.valtavel.data.services.chatgpt.mapper.BardAskResponseMapper;
import com.valtavel.data.services.chatgpt.mapper.MessageEntityMapper;
import com.valtavel.domain.user.repository.UserRepository;
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO;
import com.valtavel.localdatasource.chatgpt.dao.MessageDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds MessageGTPRepositoryImpl by calling its constructor directly, not through ChatGPTModule.
 */
public final class MessageGTPRepositoryImpl_Factory implements Factory<MessageGTPRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * This Retrofit goes into the second constructor slot. Because both Retrofit arguments share a
   * type, only their order keeps the two apart.
   */
  private final Provider<Retrofit> serverRetroftProvider;

  private final Provider<AskResponseMapper> askResponseMapperProvider;

  private final Provider<BardAskResponseMapper> bardAskResponseMapperProvider;

  private final Provider<MessageEntityMapper> messageEntityMapperProvider;

  private final Provider<MessageDAO> messageDAOProvider;

  private final Provider<ChatDAO> chatDAOProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MessageGTPRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> serverRetroftProvider,
      Provider<AskResponseMapper> askResponseMapperProvider,
      Provider<BardAskResponseMapper> bardAskResponseMapperProvider,
      Provider<MessageEntityMapper> messageEntityMapperProvider,
      Provider<MessageDAO> messageDAOProvider, Provider<ChatDAO> chatDAOProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.serverRetroftProvider = serverRetroftProvider;
    this.askResponseMapperProvider = askResponseMapperProvider;
    this.bardAskResponseMapperProvider = bardAskResponseMapperProvider;
    this.messageEntityMapperProvider = messageEntityMapperProvider;
    this.messageDAOProvider = messageDAOProvider;
    this.chatDAOProvider = chatDAOProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * A new MessageGTPRepositoryImpl is built on every call, with each provider read again.
   */
  @Override
  public MessageGTPRepositoryImpl get() {
    return newInstance(retrofitProvider.get(), serverRetroftProvider.get(), askResponseMapperProvider.get(), bardAskResponseMapperProvider.get(), messageEntityMapperProvider.get(), messageDAOProvider.get(), chatDAOProvider.get(), userRepositoryProvider.get());
  }

  public static MessageGTPRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> serverRetroftProvider,
      Provider<AskResponseMapper> askResponseMapperProvider,
      Provider<BardAskResponseMapper> bardAskResponseMapperProvider,
      Provider<MessageEntityMapper> messageEntityMapperProvider,
      Provider<MessageDAO> messageDAOProvider, Provider<ChatDAO> chatDAOProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MessageGTPRepositoryImpl_Factory(retrofitProvider, serverRetroftProvider, askResponseMapperProvider, bardAskResponseMapperProvider, messageEntityMapperProvider, messageDAOProvider, chatDAOProvider, userRepositoryProvider);
  }

  /**
   * Unlike the module path, this has no null check on the result. The constructor arguments must
   * stay in the same order as those passed to MessageGTPRepositoryImpl.
   */
  public static MessageGTPRepositoryImpl newInstance(Retrofit retrofit, Retrofit serverRetroft,
      AskResponseMapper askResponseMapper, BardAskResponseMapper bardAskResponseMapper,
      MessageEntityMapper messageEntityMapper, MessageDAO messageDAO, ChatDAO chatDAO,
      UserRepository userRepository) {
    return new MessageGTPRepositoryImpl(retrofit, serverRetroft, askResponseMapper, bardAskResponseMapper, messageEntityMapper, messageDAO, chatDAO, userRepository);
  }
}
