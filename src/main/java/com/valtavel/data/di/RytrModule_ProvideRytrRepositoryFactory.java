/*
 * Dagger factory for RytrModule's RytrRepository binding. It keeps one provider per parameter of
 * the module method, nine in all. get() resolves each in parameter order and hands them to the
 * static provideRytrRepository, which calls RytrModule and rejects a null result. Nothing is kept
 * between calls, so each get() yields a new repository built from whatever the providers return at
 * that moment.
 */
package com.valtavel.data.di;

import com.valtavel.data.services.rytr.mapper.LanguageEntityMapper;
import com.valtavel.data.services.rytr.mapper.TonesEntityMapper;
import com.valtavel.data.services.rytr.mapper.UseCaseEntityMapper;
import com.valtavel.domain.rytr.repository.RytrRepository;
import com.valtavel.domain.user.repository.UserRepository;
import com.valtavel.localdatasource.rytr.dao.FileDAO;
import com.valtavel.localdatasource.rytr.dao.LanguageDAO;
import com.valtavel.localdatasource.rytr.dao.ToneDAO;
import com.valtavel.localdatasource.rytr.dao.UseCaseDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies RytrRepository through RytrModule.INSTANCE. The Retrofit provider must be the "rytr"
 * one; its type alone does not tell it apart from the other clients.
 */
public final class RytrModule_ProvideRytrRepositoryFactory implements Factory<RytrRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LanguageDAO> languageDAOProvider;

  private final Provider<ToneDAO> toneDAOProvider;

  private final Provider<UseCaseDAO> useCaseDAOProvider;

  private final Provider<FileDAO> fileDAOProvider;

  private final Provider<LanguageEntityMapper> languageEntityMapperProvider;

  private final Provider<TonesEntityMapper> tonesEntityMapperProvider;

  private final Provider<UseCaseEntityMapper> useCaseEntityMapperProvider;

  /**
   * Resolved on each get() like the rest, so the repository receives whatever UserRepository its
   * binding hands back then.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public RytrModule_ProvideRytrRepositoryFactory(Provider<Retrofit> retrofitProvider,
      Provider<LanguageDAO> languageDAOProvider, Provider<ToneDAO> toneDAOProvider,
      Provider<UseCaseDAO> useCaseDAOProvider, Provider<FileDAO> fileDAOProvider,
      Provider<LanguageEntityMapper> languageEntityMapperProvider,
      Provider<TonesEntityMapper> tonesEntityMapperProvider,
      Provider<UseCaseEntityMapper> useCaseEntityMapperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The constructor only stores providers; no DAO, mapper or client is resolved here.
    this.retrofitProvider = retrofitProvider;
    this.languageDAOProvider = languageDAOProvider;
    this.toneDAOProvider = toneDAOProvider;
    this.useCaseDAOProvider = useCaseDAOProvider;
    this.fileDAOProvider = fileDAOProvider;
    this.languageEntityMapperProvider = languageEntityMapperProvider;
    this.tonesEntityMapperProvider = tonesEntityMapperProvider;
    this.useCaseEntityMapperProvider = useCaseEntityMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Every call fetches all nine inputs, which may build new DAOs, mappers or a UserRepository if
   * their bindings are unscoped.
   */
  @Override
  public RytrRepository get() {
    // All nine parameter types differ, so a swapped argument fails to compile.
    return provideRytrRepository(retrofitProvider.get(), languageDAOProvider.get(), toneDAOProvider.get(), useCaseDAOProvider.get(), fileDAOProvider.get(), languageEntityMapperProvider.get(), tonesEntityMapperProvider.get(), useCaseEntityMapperProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static RytrModule_ProvideRytrRepositoryFactory create(Provider<Retrofit> retrofitProvider,
      Provider<LanguageDAO> languageDAOProvider, Provider<ToneDAO> toneDAOProvider,
      Provider<UseCaseDAO> useCaseDAOProvider, Provider<FileDAO> fileDAOProvider,
      Provider<LanguageEntityMapper> languageEntityMapperProvider,
      Provider<TonesEntityMapper> tonesEntityMapperProvider,
      Provider<UseCaseEntityMapper> useCaseEntityMapperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RytrModule_ProvideRytrRepositoryFactory(retrofitProvider, languageDAOProvider, toneDAOProvider, useCaseDAOProvider, fileDAOProvider, languageEntityMapperProvider, tonesEntityMapperProvider, useCaseEntityMapperProvider, userRepositoryProvider);
  }

  /**
   * Usable directly when all nine values are at hand; it adds only the null check to RytrModule's
   * method.
   */
  public static RytrRepository provideRytrRepository(Retrofit retrofit, LanguageDAO languageDAO,
      ToneDAO toneDAO, UseCaseDAO useCaseDAO, FileDAO fileDAO,
      LanguageEntityMapper languageEntityMapper, TonesEntityMapper tonesEntityMapper,
      UseCaseEntityMapper useCaseEntityMapper, UserRepository userRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // dependents never receive null.
    return Preconditions.checkNotNullFromProvides(RytrModule.INSTANCE.provideRytrRepository(retrofit, languageDAO, toneDAO, useCaseDAO, fileDAO, languageEntityMapper, tonesEntityMapper, useCaseEntityMapper, userRepository));
  }
}
