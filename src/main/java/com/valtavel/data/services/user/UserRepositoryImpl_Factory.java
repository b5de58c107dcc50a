/*
 * Builds a UserRepositoryImpl for Dagger by taking one instance from each of five providers and
 * passing them to the repository's constructor. The providers are stored when the factory is
 * constructed, and each get call asks all five again. Whether two repositories share a dependency
 * therefore depends on how the injected providers are scoped.
 */
package com.valtavel.data.services.user;

import com.valtavel.data.services.user.mapper.UserEntityMapper;
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO;
import com.valtavel.localdatasource.shared.SharedPref;
import com.valtavel.localdatasource.user.dao.UserDAO;
import com.valtavel.remotedatasource.firebase.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  /**
   * The providers are only stored here; none of them is resolved until get is called.
   */
  private final Provider<UserDAO> userDAOProvider;

  private final Provider<ChatDAO> chatDAOProvider;

  private final Provider<UserEntityMapper> userEntityMapperProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public UserRepositoryImpl_Factory(Provider<UserDAO> userDAOProvider,
      Provider<ChatDAO> chatDAOProvider, Provider<UserEntityMapper> userEntityMapperProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.userDAOProvider = userDAOProvider;
    this.chatDAOProvider = chatDAOProvider;
    this.userEntityMapperProvider = userEntityMapperProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Argument order must match UserRepositoryImpl's constructor: user DAO, chat DAO, mapper,
    // remote source, shared preferences.
    return newInstance(userDAOProvider.get(), chatDAOProvider.get(), userEntityMapperProvider.get(), remoteDataSourceProvider.get(), sharedPrefProvider.get());
  }

  /**
   * Static entry point used for wiring; it only wraps the providers and does not create a
   * repository.
   */
  public static UserRepositoryImpl_Factory create(Provider<UserDAO> userDAOProvider,
      Provider<ChatDAO> chatDAOProvider, Provider<UserEntityMapper> userEntityMapperProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new UserRepositoryImpl_Factory(userDAOProvider, chatDAOProvider, userEntityMapperProvider, remoteDataSourceProvider, sharedPrefProvider);
  }

  /**
   * Builds the repository straight from dependencies that are already resolved, without going
   * through any provider.
   */
  public static UserRepositoryImpl newInstance(UserDAO userDAO, ChatDAO chatDAO,
      UserEntityMapper userEntityMapper, RemoteDataSource remoteDataSource, SharedPref sharedPref) {
    return new UserRepositoryImpl(userDAO, chatDAO, userEntityMapper, remoteDataSource, sharedPref);
  }
}
