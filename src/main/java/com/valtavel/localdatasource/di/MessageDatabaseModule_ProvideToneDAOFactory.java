/*
 * Exposes provideToneDAO to Dagger as a Factory. Each get() asks dbProvider for the database and
 * passes it through the static provideToneDAO to the module object, whose result is checked for
 * null.
 */
package com.valtavel.localdatasource.di;

import com.valtavel.localdatasource.rytr.dao.ToneDAO;
import com.valtavel.localdatasource.db.MessageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ToneDAO from the MessageDatabase through MessageDatabaseModule.INSTANCE.
 */
public final class MessageDatabaseModule_ProvideToneDAOFactory implements Factory<ToneDAO> {
  private final Provider<MessageDatabase> dbProvider;

  public MessageDatabaseModule_ProvideToneDAOFactory(Provider<MessageDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * No caching happens here: two get() calls ask dbProvider twice. They return one ToneDAO only
   * when dbProvider yields the same database, which caches it in toneDAO().
   */
  @Override
  public ToneDAO get() {
    return provideToneDAO(dbProvider.get());
  }

  public static MessageDatabaseModule_ProvideToneDAOFactory create(Provider<MessageDatabase> dbProvider) {
    return new MessageDatabaseModule_ProvideToneDAOFactory(dbProvider);
  }

  public static ToneDAO provideToneDAO(MessageDatabase db) {
    return Preconditions.checkNotNullFromProvides(MessageDatabaseModule.INSTANCE.provideToneDAO(db));
  }
}
