/*
 * Holds a reply's status, message and isactive. status is a primitive int, so it reads 0 when
 * never set.
 */
package com.fenlelix.finite.Model;

public class FeedbackResponse {

    public int status;
    public String message;
    public String isactive;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getIsactive() {
        return isactive;
    }

}
