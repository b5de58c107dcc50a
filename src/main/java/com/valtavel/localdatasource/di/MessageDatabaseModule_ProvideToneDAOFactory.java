package com.valtavel.localdatasource.di;

import com.valtavel.localdatasource.rytr.dao.ToneDAO;
import com.valtavel.localdatasource.db.MessageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ToneDAO from the MessageDatabase through MessageDatabaseModule.INSTANCE.
 */
public final class MessageDatabaseModule_ProvideToneDapFactory implements Factory<ToneDAO> {
  private final Provider<MessageDatabase> dbProvider;

  public MessageDatabaseModule_ProvideToneDapFactory(Provider<MessageDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ToneDAO get() {
    return provideToneDap(dbProvider.get());
  }

  public static MessageDatabaseModule_ProvideToneDapFactory create(Provider<MessageDatabase> dbProvider) {
    return new MessageDatabaseModule_ProvideToneDapFactory(dbProvider);
  }

  public static ToneDAO provideToneDap(MessageDatabase db) {
    return Preconditions.checkNotNullFromProvides(MessageDatabaseModule.INSTANCE.provideToneDap(db));
  }
}
