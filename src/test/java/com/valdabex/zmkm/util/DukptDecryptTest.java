package com.valdabex.zmkm.util;

import static org.junit.Assert.assertEquals;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class DukptDecryptTest {

    @Test
    public void cardDataEncryptedUnderTheDataKeyOfTheKsnDecrypts() throws Exception {
        // ANSI X9.24 test keys: BDK 0123...3210, KSN FFFF9876543210E00001; the data key of that
        // KSN, used as the two-key triple DES key K1, K2, K1.
        byte[] dataKey = HexUtil.hex2byte("448D3F076D8304036A55A3D7E0055A78448D3F076D830403");
        String track = "3B3430313233343536373839303D3939";
        Cipher cipher = Cipher.getInstance("DESede");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(dataKey, "DESede"));
        String data = HexUtil.hexString(cipher.doFinal(HexUtil.hex2byte(track)));

        // The round trip passes only if decrypt derives this same data key from the BDK and KSN.
        assertEquals(track, DukptDecrypt.decrypt("FFFF9876543210E00001", "0123456789ABCDEFFEDCBA9876543210", data));
    }
}
