/*
 * Holds a list of past withdrawal requests, each with amount, date, status, reject reason and
 * several payout detail fields, all as strings. The outer object adds status, message and active
 * flag.
 */
package com.fenlelix.finite.Model;

import java.util.List;

public class WithdrawHistoryResponse {

    public int status;
    /**
     * Null, not empty, when the reply has no data key, so check before looping.
     */
    public List<Data> data;
    public String message;
    public String isactive;

    public String getIsactive() {
        return isactive;
    }

    public List<Data> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Inner class. It keeps bank, upiid, wepayid, acountno and ifsccode side by side, and any that
     * an entry does not carry stay null.
     */
    public class Data {

        public String id;
        public String paymenttype;
        public String amount;
        public String reqdate;
        public String bank;
        public String upiid;
        public String wepayid;
        public String acountno;
        public String ifsccode;
        public String type;
        /**
         * Status and reject reason are separate strings; rejectreason may be null when the entry
         * has none.
         */
        public String reqstatus;
        public String rejectreason;

        public String getId() {
            return id;
        }

        public String getPaymenttype() {
            return paymenttype;
        }

        public String getAmount() {
            return amount;
        }

        public String getReqdate() {
            return reqdate;
        }

        public String getBank() {
            return bank;
        }

        public String getUpiid() {
            return upiid;
        }

        public String getWepayid() {
            return wepayid;
        }

        public String getAcountno() {
            return acountno;
        }

        public String getIfsccode() {
            return ifsccode;
        }

        public String getType() {
            return type;
        }

        public String getReqstatus() {
            return reqstatus;
        }

        public String getRejectreason() {
            return rejectreason;
        }

    }

}
