/*
 * Checks the header from HawkUtils.getHawk against an HMAC-SHA256 computed here over the Hawk
 * normalized string. The ts and nonce are read back from the header itself, so only the key, port
 * and payload hash decide whether the two macs agree.
 */
package com.valdabex.zmkm.api.hawk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HawkUtilsTest {
    /**
     * Pulls a quoted attribute's value out of the header, failing the test if the attribute is
     * absent.
     */
    private static String attr(String header, String name) {
        Matcher m = Pattern.compile(name + "=\"([^\"]*)\"").matcher(header);
        assertTrue(name + " in " + header, m.find());
        return m.group(1);
    }

    private static String mac(String key, String header) throws Exception {
        return mac(key, header, "8080", "");
    }

    /** The standard Hawk normalized string: ..., host, port, payload hash, ext, each ending in a newline. */
    private static String mac(String key, String header, String port, String hash) throws Exception {
        // Method and resource are fixed to the requests below: the test expects getHawk to
        // upper-case "post" and keep the query in the resource, with an empty ext line.
        String normalized = "hawk.1.header\n" + attr(header, "ts") + "\n" + attr(header, "nonce")
                + "\nPOST\n/api/door?no=1\n127.0.0.1\n" + port + "\n" + hash + "\n\n";
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(normalized.getBytes("UTF-8")));
    }

    @Test
    public void headerCarriesIdAndMacOfNormalizedRequest() throws Exception {
        String url = "http://127.0.0.1:8080/api/door?no=1";
        String header = HawkUtils.getHawk("staff1", "", "s3cret", "post", url, null);
        assertTrue(header.startsWith("Hawk id=\"staff1\""));
        assertEquals(mac("s3cret", header), attr(header, "mac"));

        String other = HawkUtils.getHawk("staff1", "", "other", "post", url, null);
        assertEquals(mac("other", other), attr(other, "mac"));
        // The mac depends on the key: the header signed with the other key does not match a mac
        // made with s3cret.
        assertNotEquals(mac("s3cret", other), attr(other, "mac"));
        // A blank id gives no header at all.
        assertEquals("", HawkUtils.getHawk("", "", "s3cret", "post", url, null));
    }

    @Test
    public void httpUrlWithoutPortSignsPort80AndBodyHashFollowsThePort() throws Exception {
        String header = HawkUtils.getHawk("staff1", "", "s3cret", "post", "http://127.0.0.1/api/door?no=1", null);
        // An http URL without a port is signed with port 80 in the normalized string.
        assertEquals(mac("s3cret", header, "80", ""), attr(header, "mac"));

        String hash = "Yi9LfIIFRtBEPt74PVmbTF/xVAwPn7ub15ePICfgnuY=";
        String hashed = HawkUtils.getHawk("staff1", "", "s3cret", "post", "http://127.0.0.1:8080/api/door?no=1", hash);
        // A given payload hash is copied into the header and signed on the line after the port.
        assertEquals(hash, attr(hashed, "hash"));
        assertEquals(mac("s3cret", hashed, "8080", hash), attr(hashed, "mac"));
    }
}
