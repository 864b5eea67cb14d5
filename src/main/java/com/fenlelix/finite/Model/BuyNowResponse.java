/*
 * Holds a purchase reply with a numeric status, a message and an active flag kept as text; a
 * missing int status reads as 0.
 */
package com.fenlelix.finite.Model;

public class BuyNowResponse {

    public int status;
    public String message;
    public String isactive;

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
