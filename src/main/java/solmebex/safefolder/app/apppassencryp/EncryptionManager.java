package solmebex.safefolder.app.apppassencryp;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts the vault's data with a key derived from the user's password. Each
 * encrypted blob is salt, IV and AES-GCM cipher text, so data encrypted under another password
 * fails to decrypt instead of giving garbage.
 */
public class EncryptionManager {
    /**
     * Blob layout: 16-byte salt, 12-byte IV, then the cipher text ending in a 16-byte GCM tag. For
     * example, a 1000-byte photo becomes 16 + 12 + 1000 + 16 = 1044 bytes.
     */
    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 12;
    /**
     * Each blob has its own salt, so every encrypt and decrypt runs these PBKDF2 rounds anew.
     * Changing the count makes existing blobs undecryptable.
     */
    private static final int ITERATIONS = 10_000;

    private final SecureRandom random = new SecureRandom();
    private char[] password;

    /**
     * Called by the app's password screen once the user has entered the password.
     */
    public synchronized void setUp(char[] password) {
        // Keeps its own copy, so clearing the caller's array afterwards leaves the password in
        // place.
        this.password = Arrays.copyOf(password, password.length);
    }

    public byte[] encrypt(byte[] plain) throws GeneralSecurityException {
        byte[] salt = new byte[SALT_LENGTH];
        byte[] iv = new byte[IV_LENGTH];
        // A fresh salt and IV on every call, since GCM must never reuse an IV under the same key.
        random.nextBytes(salt);
        random.nextBytes(iv);
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, salt, iv).doFinal(plain);
        return ByteBuffer.allocate(SALT_LENGTH + IV_LENGTH + encrypted.length).put(salt).put(iv).put(encrypted).array();
    }

    public byte[] decrypt(byte[] data) throws GeneralSecurityException {
        // Data shorter than salt plus IV cannot come from encrypt(). Data long enough for these
        // but missing the tag fails later, in doFinal.
        if (data.length < SALT_LENGTH + IV_LENGTH) {
            throw new GeneralSecurityException("Not encrypted by this app");
        }
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, SALT_LENGTH),
                Arrays.copyOfRange(data, SALT_LENGTH, SALT_LENGTH + IV_LENGTH));
        return cipher.doFinal(data, SALT_LENGTH + IV_LENGTH, data.length - SALT_LENGTH - IV_LENGTH);
    }

    private Cipher cipher(int mode, byte[] salt, byte[] iv) throws GeneralSecurityException {
        char[] password;
        // The field is read under the lock so that a password set on another thread is seen. The
        // slow key derivation runs outside the lock.
        synchronized (this) {
            // Unchecked, so callers that catch only GeneralSecurityException do not catch this.
            if (this.password == null) {
                throw new IllegalStateException("EncryptionManager is not set up with the user's password");
            }
            password = this.password;
        }
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(password, salt, ITERATIONS, 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // 128-bit tag: in decrypt mode, doFinal throws AEADBadTagException when the password or
        // the data differ from those used to encrypt.
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
