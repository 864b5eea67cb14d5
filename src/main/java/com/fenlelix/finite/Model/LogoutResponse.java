/*
 * Holds a logout reply: an Integer status that may be null, a message and isactive.
 */
package com.fenlelix.finite.Model;

public class LogoutResponse {

    public Integer status;
    public String message;
    public String isactive;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getIsactive() {
        return isactive;
    }

}
