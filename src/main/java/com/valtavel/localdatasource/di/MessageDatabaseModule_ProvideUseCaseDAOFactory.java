/*
 * Adapts provideUseCaseDAO to Dagger's Factory contract. get() pulls the database from dbProvider
 * each time and calls the static provideUseCaseDAO, which delegates to
 * MessageDatabaseModule.INSTANCE.
 */
package com.valtavel.localdatasource.di;

import com.valtavel.localdatasource.rytr.dao.UseCaseDAO;
import com.valtavel.localdatasource.db.MessageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UseCaseDAO from the MessageDatabase through MessageDatabaseModule.INSTANCE.
 */
public final class MessageDatabaseModule_ProvideUseCaseDAOFactory implements Factory<UseCaseDAO> {
  private final Provider<MessageDatabase> dbProvider;

  public MessageDatabaseModule_ProvideUseCaseDAOFactory(Provider<MessageDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCaseDAO get() {
    return provideUseCaseDAO(dbProvider.get());
  }

  public static MessageDatabaseModule_ProvideUseCaseDAOFactory create(Provider<MessageDatabase> dbProvider) {
    return new MessageDatabaseModule_ProvideUseCaseDAOFactory(dbProvider);
  }

  /**
   * Static so that a caller already holding a MessageDatabase can skip the Provider. The null
   * check throws NullPointerException if the module returns null.
   */
  public static UseCaseDAO provideUseCaseDAO(MessageDatabase db) {
    return Preconditions.checkNotNullFromProvides(MessageDatabaseModule.INSTANCE.provideUseCaseDAO(db));
  }
}
