/*
 * Lets Dagger obtain ChatDAO through a Factory. get() reads the database from dbProvider on every
 * call and passes it to the static provideChatDAO, which forwards to the single
 * MessageDatabaseModule object.
 */
package com.valtavel.localdatasource.di;

import com.valtavel.localdatasource.chatgpt.dao.ChatDAO;
import com.valtavel.localdatasource.db.MessageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChatDAO from the MessageDatabase through MessageDatabaseModule.INSTANCE.
 */
public final class MessageDatabaseModule_ProvideChatDAOFactory implements Factory<ChatDAO> {
  private final Provider<MessageDatabase> dbProvider;

  public MessageDatabaseModule_ProvideChatDAOFactory(Provider<MessageDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatDAO get() {
    return provideChatDAO(dbProvider.get());
  }

  public static MessageDatabaseModule_ProvideChatDAOFactory create(Provider<MessageDatabase> dbProvider) {
    return new MessageDatabaseModule_ProvideChatDAOFactory(dbProvider);
  }

  public static ChatDAO provideChatDAO(MessageDatabase db) {
    // Throws NullPointerException if the module returns null, so a null ChatDAO cannot reach an
    // injection site.
    return Preconditions.checkNotNullFromProvides(MessageDatabaseModule.INSTANCE.provideChatDAO(db));
  }
}
