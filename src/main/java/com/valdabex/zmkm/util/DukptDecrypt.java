/*
 * Recovers card data encrypted under a DUKPT key. decrypt converts the hex KSN, BDK and data to
 * bytes, generateIPEK derives the 16-byte initial key, getDataKey replays the KSN counter bits
 * through pRi to reach the current key and turns it into a 24-byte data key, and tdesDec decrypts
 * with it. tdesEnc, tdesEnc24 and tdesDec wrap the platform's DES and DESede ciphers and choose
 * single DES when given an 8-byte key.
 */
package com.valdabex.zmkm.util;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DukptDecrypt {

    private final static String PKCS7_PADDING = "PKCS7Padding";
    private final static String DES_NO_PADDING = "NoPadding";
    private static final String DES_MODE_ECB = "ECB";
    private static final String DES_MODE_CBC = "CBC";
    private static final String ALG_DES = "DES";
    private static final String ALG_TRIPLE_DES = "DESede";


    /**
     * Summary: 磁条卡解密
     *
     * @param ksn  16进制格式表示的 KSN
     * @param bdk  16进制格式表示的 BDK
     * @param data 16进制格式表示的 DATA
     * @return java.lang.String 返回解密后的16进制数据
     */
    public static String decrypt(String ksn, String bdk, String data) throws Exception {
        // The KSN needs at least 10 bytes, since getDataKey reads bytes 2 to 9, and the BDK at
        // least 16; generateIPEK alters this bdkData array in place.
        byte[] ksnData = HexUtil.hex2byte(ksn);
        byte[] bdkData = HexUtil.hex2byte(bdk);
        byte[] ksnBdkData = generateIPEK(ksnData, bdkData);
        byte[] dataKey = getDataKey(ksnData, ksnBdkData);
        byte[] decData = HexUtil.hex2byte(data);
        return HexUtil.hexString(tdesDec(decData, dataKey));
    }

    private static byte[] getDataKey(byte[] ksnData, byte[] ksnBdkData) throws Exception {
        byte[] iksnLeft = HexUtil.trim(ksnBdkData, 16);
        // The counter is the low 21 bits of the KSN: the bottom 5 bits of byte 7 plus bytes 8 and
        // 9. sr takes KSN bytes 2 to 7 with those 5 bits cleared, and zero in its last two bytes.
        byte[] crn = new byte[]{(byte) (ksnData[7] & 0x1f), ksnData[8], ksnData[9]};
        byte[] sr = new byte[8];
        System.arraycopy(ksnData, 2, sr, 0, 6);
        sr[5] &= (byte) 0xe0;
        // Counter bits are visited from most to least significant; each set bit is added to sr and
        // the key advanced once. For counter 0x000005, sr[7] becomes 0x04 and then 0x05, so pRi
        // runs twice.
        for (int bit = 16; bit > 0; bit >>= 1) {
            if ((crn[0] & bit) > 0) {
                sr[5] |= bit;
                iksnLeft = pRi(iksnLeft, sr);
            }
        }
        for (int bit = 128; bit > 0; bit >>= 1) {
            if ((crn[1] & bit) > 0) {
                sr[6] |= bit;
                iksnLeft = pRi(iksnLeft, sr);
            }
        }
        for (int bit = 128; bit > 0; bit >>= 1) {
            if ((crn[2] & bit) > 0) {
                sr[7] |= bit;
                iksnLeft = pRi(iksnLeft, sr);
            }
        }
        // Flips byte 5 of each key half. Then the key encrypts itself to give the final data key,
        // whose first 16 bytes are returned as the 24-byte key K1, K2, K1 that tdesDec reads.
        iksnLeft[5] ^= 0xff;
        iksnLeft[13] ^= 0xff;
        byte[] dataKey = tdesEnc(iksnLeft, iksnLeft);
        return HexUtil.concat(dataKey, 0, 16, dataKey, 0, 8);
    }

    /**
     * Advances the 16-byte key ikl one step for register sr, changing ikl in place. The new right
     * half is DES of sr XOR right under the 8-byte key ikl1, XORed with right again; the new left
     * half repeats this after both halves have 0xC0 XORed into their first four bytes. Only the
     * first 8 bytes of each encryption are read.
     */
    private static byte[] pRi(byte[] ikl, byte[] sr) throws Exception {
        byte[] ikl1 = HexUtil.trim(ikl, 8);
        byte[] t = new byte[8];
        for (int i = 0; i < 8; i++) {
            t[i] = (byte) (sr[i] ^ ikl[i + 8]);
        }
        byte[] r = tdesEnc(t, ikl1);
        for (int i = 0; i < 8; i++) {
            r[i] = (byte) (r[i] ^ ikl[i + 8]);
        }
        ikl1[0] ^= 0xc0;
        ikl1[1] ^= 0xc0;
        ikl1[2] ^= 0xc0;
        ikl1[3] ^= 0xc0;
        ikl[8] ^= 0xc0;
        ikl[9] ^= 0xc0;
        ikl[10] ^= 0xc0;
        ikl[11] ^= 0xc0;
        t = new byte[8];
        for (int i = 0; i < 8; i++) {
            t[i] = (byte) (sr[i] ^ ikl[i + 8]);
        }
        byte[] r1 = tdesEnc(t, ikl1);
        for (int i = 0; i < 8; i++) {
            ikl[i] = (byte) (r1[i] ^ ikl[i + 8]);
        }
        System.arraycopy(r, 0, ikl, 8, 8);
        return ikl;
    }

    private static byte[] generateIPEK(byte[] ksn, byte[] bdk) throws Exception {
        byte[] ksn8 = HexUtil.trim(ksn, 8);
        // Clears the counter's 5 bits in byte 7, so the initial key depends only on the KSN bytes
        // before the counter.
        ksn8[7] &= (byte) 0xe0;
        byte[] ipekLeft = HexUtil.trim(tdesEnc(ksn8, bdk), 8);
        // Both halves of the BDK get 0xC0 XORed into their first four bytes to form the key for
        // the right half of the initial key.
        bdk[0] ^= 0xc0;
        bdk[1] ^= 0xc0;
        bdk[2] ^= 0xc0;
        bdk[3] ^= 0xc0;
        bdk[8] ^= 0xc0;
        bdk[9] ^= 0xc0;
        bdk[10] ^= 0xc0;
        bdk[11] ^= 0xc0;
        byte[] ksnBdkData = HexUtil.trim(tdesEnc(ksn8, bdk), 8);
        return HexUtil.concat(ipekLeft, ksnBdkData);
    }

    public static byte[] tdesEnc(byte[] indata, byte[] in24bkey) throws Exception {
        Cipher cipher;
        Key secretKey;
        if (in24bkey.length == 8) {
            cipher = Cipher.getInstance(ALG_DES);
            secretKey = new SecretKeySpec(in24bkey, ALG_DES);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        } else {
            cipher = Cipher.getInstance(ALG_TRIPLE_DES);
            // Any key other than 8 bytes is treated as 16 bytes and expanded to K1, K2, K1, so a
            // 24-byte key's last 8 bytes are ignored here.
            in24bkey = HexUtil.concat(in24bkey, 0, 16, in24bkey, 0, 8);

            secretKey = new SecretKeySpec(in24bkey, ALG_TRIPLE_DES);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        }
        return cipher.doFinal(indata);
    }

    public static byte[] tdesEnc24(byte[] indata, byte[] in24bkey) throws Exception {
        // Unlike tdesEnc, all 24 key bytes are used.
        in24bkey = HexUtil.concat(in24bkey, 0, 16, in24bkey, 16, 8);
        Key secretKey = new SecretKeySpec(in24bkey, ALG_TRIPLE_DES);
        String transformation = secretKey.getAlgorithm() + "/" + DES_MODE_ECB + "/" + PKCS7_PADDING;
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        return cipher.doFinal(indata);
    }

    public static byte[] tdesDec(byte[] indata, byte[] in24bkey) throws Exception {
        Key secretKey;
        if (in24bkey.length == 8) {
            secretKey = new SecretKeySpec(in24bkey, ALG_DES);
        } else {
            in24bkey = HexUtil.concat(in24bkey, 0, 16, in24bkey, 16, 8);
            secretKey = new SecretKeySpec(in24bkey, ALG_TRIPLE_DES);
        }
        String transformation;
        // Both DES and DESede begin with DES, so either key gets the ECB transformation with
        // PKCS7Padding.
        if (secretKey.getAlgorithm().startsWith(ALG_DES)) {
            transformation = secretKey.getAlgorithm() + "/" + DES_MODE_ECB + "/" + PKCS7_PADDING;
        } else {
            transformation = secretKey.getAlgorithm();
        }
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        return cipher.doFinal(indata);
    }
}
