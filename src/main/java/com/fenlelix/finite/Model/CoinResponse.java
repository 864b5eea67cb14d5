/*
 * Carries a wallet reply in mutable fields. The balance and remaining value arrive as strings, so
 * callers must parse them and handle text that is not a number.
 */
package com.fenlelix.finite.Model;

public class CoinResponse {

    /**
     * Boxed, so it is null when unset, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer status;
    private String message;
    private String isactive;
    private String wallet;
    private String remainval;

    public String getIsactive() {
        return isactive;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getRemainval() {
        return remainval;
    }

    public void setRemainval(String remainval) {
        this.remainval = remainval;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
