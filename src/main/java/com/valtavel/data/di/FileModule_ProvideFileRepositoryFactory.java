/*
 * Dagger factory for FileModule's FileRepository binding. It keeps one provider for the file DAO
 * and one for the mapper; get() resolves both and passes them to the static provideFileRepository,
 * which calls the module and turns a null result into an exception.
 */
package com.valtavel.data.di;

import com.valtavel.data.services.files.mapper.FileEntityMapper;
import com.valtavel.domain.files.repository.FileRepository;
import com.valtavel.localdatasource.rytr.dao.FileDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FileRepository through FileModule.INSTANCE; each get() builds a new repository.
 */
public final class FileModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final Provider<FileDAO> fileDAOProvider;

  private final Provider<FileEntityMapper> fileEntityMapperProvider;

  /**
   * Only stores the providers; no DAO or mapper is fetched until get().
   */
  public FileModule_ProvideFileRepositoryFactory(Provider<FileDAO> fileDAOProvider,
      Provider<FileEntityMapper> fileEntityMapperProvider) {
    this.fileDAOProvider = fileDAOProvider;
    this.fileEntityMapperProvider = fileEntityMapperProvider;
  }

  @Override
  public FileRepository get() {
    return provideFileRepository(fileDAOProvider.get(), fileEntityMapperProvider.get());
  }

  public static FileModule_ProvideFileRepositoryFactory create(Provider<FileDAO> fileDAOProvider,
      Provider<FileEntityMapper> fileEntityMapperProvider) {
    return new FileModule_ProvideFileRepositoryFactory(fileDAOProvider, fileEntityMapperProvider);
  }

  public static FileRepository provideFileRepository(FileDAO fileDAO,
      FileEntityMapper fileEntityMapper) {
    // Throws when the module method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(FileModule.INSTANCE.provideFileRepository(fileDAO, fileEntityMapper));
  }
}
