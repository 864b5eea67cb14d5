/*
 * Holds a referral code reply. usedreferalcode is a primitive boolean, so an absent value reads as
 * false, and an absent status reads as 0.
 */
package com.fenlelix.finite.Model;

public class RefferalCodeResponse {

    public boolean usedreferalcode;
    public int status;
    public String message;
    public String isactive;

    public boolean isUsedreferalcode() {
        return usedreferalcode;
    }

    public String getIsactive() {
        return isactive;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
