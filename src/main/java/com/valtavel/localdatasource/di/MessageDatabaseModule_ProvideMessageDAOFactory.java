/*
 * Serves MessageDAO to Dagger as a Factory. get() takes the database from dbProvider, and the
 * static provideMessageDAO calls provideMessageDAO on the Kotlin object's sole instance, then
 * rejects a null result with a NullPointerException.
 */
package com.valtavel.localdatasource.di;

import com.valtavel.localdatasource.chatgpt.dao.MessageDAO;
import com.valtavel.localdatasource.db.MessageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MessageDAO from the MessageDatabase through MessageDatabaseModule.INSTANCE.
 */
public final class MessageDatabaseModule_ProvideMessageDAOFactory implements Factory<MessageDAO> {
  private final Provider<MessageDatabase> dbProvider;

  public MessageDatabaseModule_ProvideMessageDAOFactory(Provider<MessageDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MessageDAO get() {
    return provideMessageDAO(dbProvider.get());
  }

  /**
   * create and the public constructor do the same thing, and neither calls the provider.
   */
  public static MessageDatabaseModule_ProvideMessageDAOFactory create(Provider<MessageDatabase> dbProvider) {
    return new MessageDatabaseModule_ProvideMessageDAOFactory(dbProvider);
  }

  public static MessageDAO provideMessageDAO(MessageDatabase db) {
    return Preconditions.checkNotNullFromProvides(MessageDatabaseModule.INSTANCE.provideMessageDAO(db));
  }
}
