/*
 * Provides UserDAO to Dagger through a Factory. get() obtains the database from dbProvider on
 * every call and passes it to the static provideUserDAO, which forwards to the module object.
 */
package com.valtavel.localdatasource.di;

import com.valtavel.localdatasource.user.dao.UserDAO;
import com.valtavel.localdatasource.db.MessageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserDAO from the MessageDatabase through MessageDatabaseModule.INSTANCE.
 */
public final class MessageDatabaseModule_ProvideUserDAOFactory implements Factory<UserDAO> {
  private final Provider<MessageDatabase> dbProvider;

  public MessageDatabaseModule_ProvideUserDAOFactory(Provider<MessageDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDAO get() {
    return provideUserDAO(dbProvider.get());
  }

  public static MessageDatabaseModule_ProvideUserDAOFactory create(Provider<MessageDatabase> dbProvider) {
    return new MessageDatabaseModule_ProvideUserDAOFactory(dbProvider);
  }

  public static UserDAO provideUserDAO(MessageDatabase db) {
    // A null from the module fails here with a NullPointerException rather than being injected
    // into a non-null UserDAO parameter.
    return Preconditions.checkNotNullFromProvides(MessageDatabaseModule.INSTANCE.provideUserDAO(db));
  }
}
