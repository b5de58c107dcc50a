/*
 * Supplies MessageGPTRepositoryImpl instances to Dagger. It keeps one Provider per constructor
 * argument, and get() reads them all and hands the values to newInstance, which calls the
 * constructor. create() wraps the eight providers in a new factory, and newInstance can also be
 * called on its own with values already in hand. Nothing is cached, so each get() yields a
 * separate repository built from whatever the providers return at that moment.
 */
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
 * Builds MessageGPTRepositoryImpl by calling its constructor directly, not through ChatGPTModule.
 */
public final class MessageGPTRepositoryImpl_Factory implements Factory<MessageGPTRepositoryImpl> {
  /**
   * Supplies the first Retrofit argument, the one the repository creates its ChatGPTService from.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * This Retrofit goes into the second constructor slot. Because both Retrofit arguments share a
   * type, only their order keeps the two apart.
   */
  private final Provider<Retrofit> serverRetrofitProvider;

  /**
   * This and the providers below map one-to-one onto the constructor parameters after the two
   * Retrofit ones, in the same order.
   */
  private final Provider<AskResponseMapper> askResponseMapperProvider;

  private final Provider<BardAskResponseMapper> bardAskResponseMapperProvider;

  private final Provider<MessageEntityMapper> messageEntityMapperProvider;

  private final Provider<MessageDAO> messageDAOProvider;

  private final Provider<ChatDAO> chatDAOProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public MessageGPTRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider,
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

  /**
   * A new MessageGPTRepositoryImpl is built on every call, with each provider read again.
   */
  @Override
  public MessageGPTRepositoryImpl get() {
    // The providers are read left to right in constructor order; if any one throws, no repository
    // is built.
    return newInstance(retrofitProvider.get(), serverRetrofitProvider.get(), askResponseMapperProvider.get(), bardAskResponseMapperProvider.get(), messageEntityMapperProvider.get(), messageDAOProvider.get(), chatDAOProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor, as a static way to build the factory from its eight
   * providers.
   */
  public static MessageGPTRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> serverRetrofitProvider,
      Provider<AskResponseMapper> askResponseMapperProvider,
      Provider<BardAskResponseMapper> bardAskResponseMapperProvider,
      Provider<MessageEntityMapper> messageEntityMapperProvider,
      Provider<MessageDAO> messageDAOProvider, Provider<ChatDAO> chatDAOProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MessageGPTRepositoryImpl_Factory(retrofitProvider, serverRetrofitProvider, askResponseMapperProvider, bardAskResponseMapperProvider, messageEntityMapperProvider, messageDAOProvider, chatDAOProvider, userRepositoryProvider);
  }

  /**
   * Unlike the module path, this has no null check on the result. The constructor arguments must
   * stay in the same order as those passed to MessageGPTRepositoryImpl.
   */
  public static MessageGPTRepositoryImpl newInstance(Retrofit retrofit, Retrofit serverRetrofit,
      AskResponseMapper askResponseMapper, BardAskResponseMapper bardAskResponseMapper,
      MessageEntityMapper messageEntityMapper, MessageDAO messageDAO, ChatDAO chatDAO,
      UserRepository userRepository) {
    // Passing serverRetrofit second lands it on the repository's @Named("server") parameter, which
    // is the one ServerService is created from.
    return new MessageGPTRepositoryImpl(retrofit, serverRetrofit, askResponseMapper, bardAskResponseMapper, messageEntityMapper, messageDAO, chatDAO, userRepository);
  }
}
