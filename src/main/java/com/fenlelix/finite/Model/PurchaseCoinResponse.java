/*
 * Holds a reply listing coin packages, each with an id, name, amount, coin count and type, all as
 * text, plus a status and a message.
 */
package com.fenlelix.finite.Model;

import java.util.List;

public class PurchaseCoinResponse {


    public int status;
    /**
     * Null rather than empty when the reply has no purchasecoinlist, so check for null before
     * iterating.
     */
    public List<Purchasecoinlist> purchasecoinlist;
    public String message;

    public List<Purchasecoinlist> getPurchasecoinlist() {
        return purchasecoinlist;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public class Purchasecoinlist {

        public String id;
        public String amount;
        public String name;
        public String coin;
        public String type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoin() {
            return coin;
        }

        public String getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }

    }
}
