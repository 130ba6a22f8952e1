/*
 * Holds the values a Hawk header is built from: an id, a key that HawkUtils passes as the HMAC
 * key, an algorithm name and a user. Each is set separately through a setter, with no checks.
 */
package com.valdabex.zmkm.api.hawk;

public class HawkCredential {
    private String Id;
    private String Key;
    private String Algorithm;
    private String User;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getAlgorithm() {
        return Algorithm;
    }

    public void setAlgorithm(String algorithm) {
        Algorithm = algorithm;
    }

    public String getUser() {
        return User;
    }

    public void setUser(String user) {
        User = user;
    }
}
