/*
 * Wraps provideFileDAO as a Dagger Factory. Each get() fetches the MessageDatabase from dbProvider
 * and hands it to the static provideFileDAO, and the FileDAO returned is whatever fileDAO() cached
 * on that database.
 */
package com.valtavel.localdatasource.di;

import com.valtavel.localdatasource.rytr.dao.FileDAO;
import com.valtavel.localdatasource.db.MessageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FileDAO from the MessageDatabase through MessageDatabaseModule.INSTANCE.
 */
public final class MessageDatabaseModule_ProvideFileDAOFactory implements Factory<FileDAO> {
  private final Provider<MessageDatabase> dbProvider;

  public MessageDatabaseModule_ProvideFileDAOFactory(Provider<MessageDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FileDAO get() {
    return provideFileDAO(dbProvider.get());
  }

  public static MessageDatabaseModule_ProvideFileDAOFactory create(Provider<MessageDatabase> dbProvider) {
    return new MessageDatabaseModule_ProvideFileDAOFactory(dbProvider);
  }

  public static FileDAO provideFileDAO(MessageDatabase db) {
    // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException
    // here, instead of a later failure at the caller.
    return Preconditions.checkNotNullFromProvides(MessageDatabaseModule.INSTANCE.provideFileDAO(db));
  }
}
