package com.valtavel.localdatasource.di;

import com.valtavel.localdatasource.rytr.dao.LanguageDAO;
import com.valtavel.localdatasource.db.MessageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LanguageDAO from the MessageDatabase through MessageDatabaseModule.INSTANCE.
 */
public final class MessageDatabaseModule_ProvideLanguageFactory implements Factory<LanguageDAO> {
  private final Provider<MessageDatabase> dbProvider;

  public MessageDatabaseModule_ProvideLanguageFactory(Provider<MessageDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LanguageDAO get() {
    return provideLanguage(dbProvider.get());
  }

  public static MessageDatabaseModule_ProvideLanguageFactory create(Provider<MessageDatabase> dbProvider) {
    return new MessageDatabaseModule_ProvideLanguageFactory(dbProvider);
  }

  public static LanguageDAO provideLanguage(MessageDatabase db) {
    return Preconditions.checkNotNullFromProvides(MessageDatabaseModule.INSTANCE.provideLanguage(db));
  }
}
