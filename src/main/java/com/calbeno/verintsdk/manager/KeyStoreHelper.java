package com.calbeno.verintsdk.manager;

import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.MGF1ParameterSpec;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.security.auth.x500.X500Principal;

/**
 * Helper class which serves as a convenient facade to AndroidKeystore.
 */
public class KeyStoreHelper {

    private static final String TAG = KeyStoreHelper.class.getSimpleName();
    /**
     *  Private members used to generate RSA key pairs against Android RSA
     *  Keystore provider above and store alias to receive KeyStore.Entry
     *  and store base format of encoded byte data.
     */
    private static final int BASE_FORMAT = Base64.NO_WRAP | Base64.URL_SAFE;
    private static final String KEYSTORE_PROVIDER_ANDROID_KEYSTORE = "AndroidKeyStore";
    private static final String KEYSTORE_ALIAS = "CalbenoMobileSDKKeystoreAlias";
    private static final String X_500_PRINCIPAL_NAME = "CN=CalbenoMobileSDKKeystoreAlias, O=Android Authority";

    /**
     *  The keys validity period from present, used for platforms below API 23.
     */
    private static final int KEYS_VALIDITY_PERIOD_IN_YEARS = 10;

    /**
     * Transformation algorithm constants for RSA/AES encryption providers.
     */
    private static final String TYPE_AES = "AES";
    private static final String AES_TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final String TYPE_RSA = "RSA";
    private static final String RSA_TRANSFORMATION_PRE_API_23 = "RSA/ECB/PKCS1Padding";
    private static final String RSA_TRANSFORMATION_API_23_AND_HIGHER = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

    /**
     * The singleton instance of {@link KeyStoreHelper} handler.
     */
    private static KeyStoreHelper sInstance;

    /**
     * Runs once per instance. Key creation failures are only logged, so encode and decode then
     * return null.
     */
    private KeyStoreHelper() {
        checkKeys();
    }

    /**
     *  Creates the RSA key pair if none is stored yet.
     */
    private void checkKeys() {
        // A key is generated only when none exists under the alias. An existing pair is kept, so
        // values encoded earlier can still be decoded.
        if (getRSAKeyEntry() == null) {
            try {
                createAsymmetricKeyPair();
            } catch (NoSuchAlgorithmException e) {
                logException(Utils.getMethodName(), e);
            } catch (NoSuchProviderException e) {
                logException(Utils.getMethodName(), e);
            } catch (InvalidAlgorithmParameterException e) {
                logException(Utils.getMethodName(), e);
            }
        }
    }

    /**
     *
     * Generate a new RSA asymmetric key pair in the Android Keystore and
     * manage/merge with API level specific initialization APIs.
     *
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     * @throws InvalidAlgorithmParameterException
     */
    private void createAsymmetricKeyPair() throws NoSuchAlgorithmException ,
            NoSuchProviderException ,InvalidAlgorithmParameterException {

        // The AndroidKeyStore provider stores the generated pair under KEYSTORE_ALIAS. The
        // returned KeyPair is not kept, because later calls read it back from the keystore.
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(TYPE_RSA, KEYSTORE_PROVIDER_ANDROID_KEYSTORE);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The padding and digests allowed here must cover the OAEP transformation used in
            // rsaEncrypt and rsaDecrypt on API 23+, or cipher init fails.
            keyPairGenerator.initialize(new KeyGenParameterSpec
                    .Builder(KEYSTORE_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .build());

        } else {
            // Older platforms need a self-signed certificate. It is valid from now until
            // KEYS_VALIDITY_PERIOD_IN_YEARS (10) years later.
            Calendar start = new GregorianCalendar();
            Calendar end = new GregorianCalendar();
            end.add(Calendar.YEAR, KEYS_VALIDITY_PERIOD_IN_YEARS);

            keyPairGenerator.initialize(new KeyPairGeneratorSpec.Builder(Calbeno.getContext())
                    .setAlias(KEYSTORE_ALIAS)
                    .setSubject(new X500Principal(X_500_PRINCIPAL_NAME))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build());
        }

        keyPairGenerator.generateKeyPair();
    }

    /**
     * Provides a lazy-loaded params-less private default instance of the {@link KeyStoreHelper}
     * class; to access a singleton of this object.
     *
     * @return An instance of {@link KeyStoreHelper}.
     */
    public static KeyStoreHelper getInstance() {
        if (sInstance == null) {
            synchronized (KeyStoreHelper.class) {
                if (sInstance == null) {
                    sInstance = new KeyStoreHelper();
                }
            }
        }
        return sInstance;
    }


    /**
     * Obtains the RSA key entry stored by the OS Keystore.
     *
     * @return An instance of {@link KeyStore.PrivateKeyEntry} or null.
     */
    private KeyStore.PrivateKeyEntry getRSAKeyEntry(){
        KeyStore.PrivateKeyEntry privateKeyEntry = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore must be loaded, with a null parameter, before entries can be read.
            keyStore.load(null);
            final KeyStore.Entry keyEntry = keyStore.getEntry(KEYSTORE_ALIAS, null);
            // Returns null both when nothing is stored under the alias and when the entry is of
            // another type.
            if (keyEntry instanceof KeyStore.PrivateKeyEntry) {
                privateKeyEntry = (KeyStore.PrivateKeyEntry) keyEntry;
            }
        } catch (CertificateException e) {
            logException(Utils.getMethodName(),e);
        } catch (NoSuchAlgorithmException e) {
            logException(Utils.getMethodName(),e);
        } catch (UnrecoverableEntryException e) {
            logException(Utils.getMethodName(),e);
        } catch (KeyStoreException e) {
            logException(Utils.getMethodName(),e);
        } catch (IOException e) {
            logException(Utils.getMethodName(),e);
        }

        return privateKeyEntry;
    }

    private void logException(final String methodName, final Exception e){
        Logger.w(TAG, "Exception occurred in method " + methodName + " due to "
                + e.getClass().getSimpleName() + " " + e);
        e.printStackTrace();
    }

    /**
     * Performs RSA Decryption on data.
     *
     * @return A decrypted string of RSA Encrypted data or null.
     */
    private String rsaDecrypt(final String encryptedData) {
        KeyStore.PrivateKeyEntry privateKeyEntry = getRSAKeyEntry();
        if (privateKeyEntry == null) {
            return null;
        }

        byte[] decodedBytes = null;

        try {
            PrivateKey privateKey = privateKeyEntry.getPrivateKey();

            Cipher cipher;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Encryption and decryption must build the same OAEP parameters. A mismatch makes
                // doFinal throw BadPaddingException, and null is returned.
                OAEPParameterSpec oaepSpec = new OAEPParameterSpec(
                        "SHA-256",
                        "MGF1",
                        new MGF1ParameterSpec("SHA-1"),
                        PSource.PSpecified.DEFAULT);
                cipher = Cipher.getInstance(RSA_TRANSFORMATION_API_23_AND_HIGHER);
                cipher.init(Cipher.DECRYPT_MODE, privateKey, oaepSpec);
            } else {
                cipher = Cipher.getInstance(RSA_TRANSFORMATION_PRE_API_23);
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
            }

            // Expects the URL-safe, unwrapped Base64 text produced by rsaEncrypt. Malformed Base64
            // throws IllegalArgumentException, which is caught only in decode.
            decodedBytes = cipher.doFinal(Base64.decode(encryptedData, BASE_FORMAT));
        } catch (NoSuchAlgorithmException e) {
            logException(Utils.getMethodName(), e);
        } catch (NoSuchPaddingException e) {
            logException(Utils.getMethodName(), e);
        } catch (InvalidKeyException e) {
            logException(Utils.getMethodName(), e);
        } catch (BadPaddingException e) {
            logException(Utils.getMethodName(), e);
        } catch (IllegalBlockSizeException e) {
            logException(Utils.getMethodName(), e);
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }

        // Uses the platform default charset, which is UTF-8 on Android and matches the UTF-8 bytes
        // written by rsaEncrypt.
        return decodedBytes != null ? new String(decodedBytes) : null;
    }

    /**
     * Performs RSA Encryption on data.
     *
     * @return A converted RSA Encrypted representation of a string or null.
     */
    private String rsaEncrypt(final String secret) {
        KeyStore.PrivateKeyEntry privateKeyEntry = getRSAKeyEntry();
        if (privateKeyEntry == null) {
            return null;
        }
        byte[] encryptedBytes = null;

        // Encryption uses the public key taken from the stored certificate, so no private key
        // material is needed here.
        PublicKey publicKey = privateKeyEntry.getCertificate().getPublicKey();
        try {
            Cipher cipher;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                OAEPParameterSpec oaepSpec = new OAEPParameterSpec(
                        "SHA-256",
                        "MGF1",
                        new MGF1ParameterSpec("SHA-1"),
                        PSource.PSpecified.DEFAULT);
                cipher = Cipher.getInstance(RSA_TRANSFORMATION_API_23_AND_HIGHER);
                cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepSpec);
            } else {
                cipher = Cipher.getInstance(RSA_TRANSFORMATION_PRE_API_23);
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            }
            // RSA encrypts a single block. With a 2048-bit key, that is at most 256 − 2·32 − 2 =
            // 190 bytes under OAEP SHA-256, or 256 − 11 = 245 under PKCS1. Longer input throws
            // IllegalBlockSizeException, and null is returned.
            encryptedBytes = cipher.doFinal(secret.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            logException(Utils.getMethodName(), e);
        } catch (NoSuchPaddingException e) {
            logException(Utils.getMethodName(), e);
        } catch (InvalidKeyException e) {
            logException(Utils.getMethodName(), e);
        } catch (BadPaddingException e) {
            logException(Utils.getMethodName(), e);
        } catch (IllegalBlockSizeException e) {
            logException(Utils.getMethodName(), e);
        } catch (InvalidAlgorithmParameterException e) {
            logException(Utils.getMethodName(), e);
        }
        // URL-safe, unwrapped Base64 keeps the result on one line with no '+' or '/' characters.
        // decode must read it with the same flags.
        return encryptedBytes != null ? Base64.encodeToString(encryptedBytes, BASE_FORMAT) : null;
    }

    /**
     * The public "facade" API used to expose the same type of "hiding"
     * to expose two essential functions that can be performed by this
     * class.
     *
     * @param value value for decoding.
     */
    public String decode(final String value){
        String result = null;
        // Also catches runtime failures such as null or malformed input, so callers see only a
        // null result.
        try {
            result = rsaDecrypt(value);
        } catch (Exception e) {
            logException(Utils.getMethodName(),e);
        }
        // Logs only whether decoding worked, never the value.
        Logger.i(TAG, "Decoding finished, success: " + (result != null));
        return result;
    }

    /**
     * The public "facade" API used to expose the same type of "hiding"
     * to expose two essential functions that can be performed by this
     * class.
     *
     * @param value value for encoding.
     */
    public String encode(final String value) {
        String result = null;
        // A null value throws inside rsaEncrypt. That is caught here and gives null.
        try {
            result = rsaEncrypt(value);
        } catch (Exception e) {
            logException(Utils.getMethodName(),e);
        }
        Logger.i(TAG, "Encoding finished, success: " + (result != null));
        return result;
    }
}
