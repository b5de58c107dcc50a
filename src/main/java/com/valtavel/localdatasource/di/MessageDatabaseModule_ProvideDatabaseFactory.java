/*
 * Adapts provideDatabase to Dagger's Factory interface. get() reads the application Context from
 * contextProvider and passes it to the static provideDatabase, which calls the module object and
 * throws NullPointerException through checkNotNullFromProvides if the module returns null.
 */
package com.valtavel.localdatasource.di;

import android.content.Context;

import com.valtavel.localdatasource.db.MessageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MessageDatabase through MessageDatabaseModule.INSTANCE. Each get() builds a new
 * database; the component's DoubleCheck keeps one.
 */
public final class MessageDatabaseModule_ProvideDatabaseFactory implements Factory<MessageDatabase> {
  private final Provider<Context> contextProvider;

  public MessageDatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static MessageDatabaseModule_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new MessageDatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  /**
   * Static so that a component already holding a Context can skip the Provider; each call still
   * starts a new Room builder.
   */
  public static MessageDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(MessageDatabaseModule.INSTANCE.provideDatabase(context));
  }
}
