/*
 * Holds the tic-tac-toe reply. Data's coin string is stored by TicTacToyActivity as the win coin
 * and later read with Integer.valueOf, so it must be a decimal integer.
 */
package com.fenlelix.finite.Model;

public class TicTacResponse {

    public Integer status;
    public String message;
    public String isactive;
    public Data data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getIsactive() {
        return isactive;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        public String coin;

        public String getCoin() {
            return coin;
        }
    }

}
