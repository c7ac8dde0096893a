/*
 * Builds PhotoStorage objects for Dagger: get takes an EncryptionManager from the injected
 * provider and passes it to newInstance. Callers can also use the static create and newInstance
 * methods directly.
 */
package solmebex.safefolder.app.appmodel.io;

import dagger.internal.Factory;

import javax.inject.Provider;

import solmebex.safefolder.app.apppassencryp.EncryptionManager;

public final class PhotoStorage_Factory implements Factory<PhotoStorage> {
  private final Provider<EncryptionManager> encryptionManagerProvider;

  public PhotoStorage_Factory(Provider<EncryptionManager> encryptionManagerProvider) {
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public PhotoStorage get() {
    // Nothing is cached, so each get returns a new PhotoStorage. Whether two of them share an
    // EncryptionManager depends only on what the provider returns.
    return newInstance(encryptionManagerProvider.get());
  }

  public static PhotoStorage_Factory create(
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new PhotoStorage_Factory(encryptionManagerProvider);
  }

  public static PhotoStorage newInstance(EncryptionManager encryptionManager) {
    return new PhotoStorage(encryptionManager);
  }
}
