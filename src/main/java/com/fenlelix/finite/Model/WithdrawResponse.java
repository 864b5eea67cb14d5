/*
 * Holds the reply to a withdrawal request: status, message, active flag and a data object
 * describing the created request.
 */
package com.fenlelix.finite.Model;

public class WithdrawResponse {


    public String isactive;
    public Data data;
    public int status;
    public String message;

    public String getIsactive() {
        return isactive;
    }

    public Data getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null if the reply has no data; its transaction id, amount, type and date are all strings.
     */
    public class Data {


        public String transactionid;
        public String amount;
        public String type;
        public String reqdate;

        public String getTransactionid() {
            return transactionid;
        }

        public String getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }

        public String getReqdate() {
            return reqdate;
        }
    }

}
