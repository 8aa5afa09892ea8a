package net.duohuo.magappx.common.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * Encrypts a value for the server with the site's RSA public key (string rsa_public_key, Base64
 * X.509), in blocks of 117 bytes, PKCS#1 padding, Base64 of the whole. Without a key the value is
 * sent as it is.
 */
public class MagRsaEncryptUtil {

    public static String encrypt(String value) {
        String key = Ioc.getApplicationContext().getString(R.string.rsa_public_key);
        // A null value or an empty key is returned as it is.
        if (value == null || TextUtils.isEmpty(key)) {
            return value;
        }
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] data = value.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // 117 bytes per block fits a 1024-bit key: 128 bytes less 11 for PKCS#1 padding.
            // Example: 300 bytes become blocks of 117, 117 and 66, giving 3 × 128 = 384 bytes
            // before Base64. A UTF-8 character may be split across blocks, so the blocks must be
            // joined after decryption.
            for (int i = 0; i < data.length; i += 117) {
                out.write(cipher.doFinal(data, i, Math.min(117, data.length - i)));
            }
            // NO_WRAP keeps the output on one line.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            // On any failure the value is returned unencrypted, as with no key.
            return value;
        }
    }
}
