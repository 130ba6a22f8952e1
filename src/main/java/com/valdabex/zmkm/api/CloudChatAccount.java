/*
 * Holds one account record as eight private fields behind getter and setter pairs, with no
 * validation or derived values. The no-argument constructor leaves merchantno and usertype at 0
 * and every String field null until its setter runs. toString lists all eight fields in
 * declaration order.
 */
package com.valdabex.zmkm.api;

public class CloudChatAccount {

    /**
     * This field is primitive, so an unset value and an explicit 0 look the same; usertype behaves
     * the same way.
     */
    private int     merchantno;
    private int     usertype;
    private String  userloginname;
    private String  mobile;
    private String  secretkey;
    private String  useralias;
    /**
     * Kept as text rather than a number, so callers compare it as a String.
     */
    private String  usestate;
    private String  memory;

    public CloudChatAccount() {
    }

    public void setMerchantno(int merchantno) {
        this.merchantno = merchantno;
    }

    public int getMerchantno() {
        return this.merchantno;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public int getUsertype() {
        return this.usertype;
    }

    public void setUserloginname(String userloginname) {
        this.userloginname = userloginname;
    }

    public String getUserloginname() {
        return this.userloginname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setSecretkey(String secretkey) {
        this.secretkey = secretkey;
    }

    public String getSecretkey() {
        return this.secretkey;
    }

    public void setUseralias(String useralias) {
        this.useralias = useralias;
    }

    public String getUseralias() {
        return this.useralias;
    }

    public void setUsestate(String usestate) {
        this.usestate = usestate;
    }

    public String getUsestate() {
        return this.usestate;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public String getMemory() {
        return this.memory;
    }

    @Override
    public String toString() {
        return "CloudChatAccount{" +
                "merchantno=" + merchantno +
                ", usertype=" + usertype +
                ", userloginname='" + userloginname + '\'' +
                ", mobile='" + mobile + '\'' +
                ", secretkey='" + secretkey + '\'' +
                ", useralias='" + useralias + '\'' +
                ", usestate='" + usestate + '\'' +
                ", memory='" + memory + '\'' +
                '}';
    }
}
