/*
 * Holds a wallet request check reply: an int status that reads 0 if absent, a message and an
 * active flag.
 */
package com.fenlelix.finite.Model;

public class WalletRequestCheck {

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
