/*
 * Supplies PhotoRepository objects to Dagger by combining a PhotoDao and a PhotoStorage taken from
 * two providers. get resolves both providers and passes them to newInstance, while create wraps
 * the providers in a new factory.
 */
package solmebex.safefolder.app.appmodel.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import solmebex.safefolder.app.appmodel.database.dao.PhotoDao;
import solmebex.safefolder.app.appmodel.io.PhotoStorage;

public final class PhotoRepository_Factory implements Factory<PhotoRepository> {
  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<PhotoStorage> photoStorageProvider;

  public PhotoRepository_Factory(Provider<PhotoDao> photoDaoProvider,
      Provider<PhotoStorage> photoStorageProvider) {
    this.photoDaoProvider = photoDaoProvider;
    this.photoStorageProvider = photoStorageProvider;
  }

  @Override
  public PhotoRepository get() {
    // Each get queries both providers, the DAO first, and builds a new repository. The factory
    // keeps no instance of its own.
    return newInstance(photoDaoProvider.get(), photoStorageProvider.get());
  }

  public static PhotoRepository_Factory create(Provider<PhotoDao> photoDaoProvider,
      Provider<PhotoStorage> photoStorageProvider) {
    return new PhotoRepository_Factory(photoDaoProvider, photoStorageProvider);
  }

  public static PhotoRepository newInstance(PhotoDao photoDao, PhotoStorage photoStorage) {
    return new PhotoRepository(photoDao, photoStorage);
  }
}
