/*
 * Holds a reply with an Integer status that may be null, a message, isactive and a remainval
 * string, with plain getters.
 */
package com.fenlelix.finite.Model;

public class UsedResponse {

    public Integer status;
    public String message;
    public String isactive;
    public String remainval;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getIsactive() {
        return isactive;
    }

    public String getRemainval() {
        return remainval;
    }

}
