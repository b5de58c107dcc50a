/*
 * Dagger factory that makes a new BardAskResponseMapper on each get call; the mapper needs no
 * dependencies.
 */
package com.valtavel.data.services.chatgpt.mapper;

import dagger.internal.Factory;

public final class BardAskResponseMapper_Factory implements Factory<BardAskResponseMapper> {
  @Override
  public BardAskResponseMapper get() {
    return newInstance();
  }

  public static BardAskResponseMapper_Factory create() {
    // Each call returns the same factory instance, created lazily the first time InstanceHolder is
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static BardAskResponseMapper newInstance() {
    return new BardAskResponseMapper();
  }

  private static final class InstanceHolder {
    private static final BardAskResponseMapper_Factory INSTANCE = new BardAskResponseMapper_Factory();
  }
}
