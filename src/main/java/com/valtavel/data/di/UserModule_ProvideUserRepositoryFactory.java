/*
 * Produces a UserRepository for Dagger from five dependencies: a UserDAO, a ChatDAO, a
 * UserEntityMapper, a RemoteDataSource and a SharedPref. get pulls one value from each stored
 * provider and passes them to the static provideUserRepository, which calls UserModule.INSTANCE
 * and rejects a null result. Each get call repeats the provider lookups and the module call.
 */
package com.valtavel.data.di;

import com.valtavel.data.services.user.mapper.UserEntityMapper;
import com.valtavel.domain.user.repository.UserRepository;
import com.valtavel.localdatasource.chatgpt.dao.ChatDAO;
import com.valtavel.localdatasource.shared.SharedPref;
import com.valtavel.localdatasource.user.dao.UserDAO;
import com.valtavel.remotedatasource.firebase.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<UserDAO> userDAOProvider;

  private final Provider<ChatDAO> chatDAOProvider;

  private final Provider<UserEntityMapper> userEntityMapperProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Supplies the SharedPref that reaches the module as its last argument.
   */
  private final Provider<SharedPref> sharedPreferencesProvider;

  public UserModule_ProvideUserRepositoryFactory(Provider<UserDAO> userDAOProvider,
      Provider<ChatDAO> chatDAOProvider, Provider<UserEntityMapper> userEntityMapperProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<SharedPref> sharedPreferencesProvider) {
    this.userDAOProvider = userDAOProvider;
    this.chatDAOProvider = chatDAOProvider;
    this.userEntityMapperProvider = userEntityMapperProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserRepository get() {
    // The five values are passed in the parameter order of provideUserRepository; since each has a
    // different type, a mismatch here would fail to compile.
    return provideUserRepository(userDAOProvider.get(), chatDAOProvider.get(), userEntityMapperProvider.get(), remoteDataSourceProvider.get(), sharedPreferencesProvider.get());
  }

  public static UserModule_ProvideUserRepositoryFactory create(Provider<UserDAO> userDAOProvider,
      Provider<ChatDAO> chatDAOProvider, Provider<UserEntityMapper> userEntityMapperProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<SharedPref> sharedPreferencesProvider) {
    return new UserModule_ProvideUserRepositoryFactory(userDAOProvider, chatDAOProvider, userEntityMapperProvider, remoteDataSourceProvider, sharedPreferencesProvider);
  }

  public static UserRepository provideUserRepository(UserDAO userDAO, ChatDAO chatDAO,
      UserEntityMapper userEntityMapper, RemoteDataSource remoteDataSource,
      SharedPref sharedPref) {
    // Throws a NullPointerException if UserModule returns null, rather than passing null on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserRepository(userDAO, chatDAO, userEntityMapper, remoteDataSource, sharedPref));
  }
}
