/*
 * Gives Dagger a Factory for LanguageDAO. get() resolves dbProvider again on each call and routes
 * the database through the static provideLanguageDAO to the module object. Any reuse therefore
 * comes from the scope around this factory and from the database's own languageDAO() cache.
 */
package com.valtavel.localdatasource.di;

import com.valtavel.localdatasource.rytr.dao.LanguageDAO;
import com.valtavel.localdatasource.db.MessageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LanguageDAO from the MessageDatabase through MessageDatabaseModule.INSTANCE.
 */
public final class MessageDatabaseModule_ProvideLanguageDAOFactory implements Factory<LanguageDAO> {
  private final Provider<MessageDatabase> dbProvider;

  public MessageDatabaseModule_ProvideLanguageDAOFactory(Provider<MessageDatabase> dbProvider) {
    // Only stores the provider; nothing is resolved until get() runs.
    this.dbProvider = dbProvider;
  }

  @Override
  public LanguageDAO get() {
    return provideLanguageDAO(dbProvider.get());
  }

  public static MessageDatabaseModule_ProvideLanguageDAOFactory create(Provider<MessageDatabase> dbProvider) {
    return new MessageDatabaseModule_ProvideLanguageDAOFactory(dbProvider);
  }

  public static LanguageDAO provideLanguageDAO(MessageDatabase db) {
    return Preconditions.checkNotNullFromProvides(MessageDatabaseModule.INSTANCE.provideLanguageDAO(db));
  }
}
