/*
 * Holds a spin reply: status, message, active flag, and a details object with today's and total
 * remaining spins, wallet, spin state and remaining days, all as strings.
 */
package com.fenlelix.finite.Model;

public class UsedSpinResponse {

    public String isactive;
    public Details details;
    public int status;
    public String message;

    public String getIsactive() {
        return isactive;
    }

    public Details getDetails() {
        return details;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when details is missing. Each count inside is text, so parse it before arithmetic; for
     * example "3" must become 3 before a spin is subtracted.
     */
    public class Details {

        public String remiantodayspin;
        public String wallet;
        public String totalremainspin;
        public String spinstatus;
        public String remainday;

        public String getSpinstatus() {
            return spinstatus;
        }

        public String getRemainday() {
            return remainday;
        }


        public String getRemiantodayspin() {
            return remiantodayspin;
        }

        public String getTotalremainspin() {
            return totalremainspin;
        }

        public String getWallet() {
            return wallet;
        }

    }
}
