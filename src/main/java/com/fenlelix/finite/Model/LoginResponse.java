/*
 * Holds a login reply. Besides status, message and isactive, it nests a Data object that carries
 * the user's account strings: wallet, ids, device and auth tokens, email, username, profile and
 * referralcode.
 */
package com.fenlelix.finite.Model;

public class LoginResponse {

    /**
     * status is an Integer, so a missing value stays null, and comparisons such as equals(0) need
     * it non-null.
     */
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

    /**
     * Data is an inner, non-static class, so each instance belongs to an enclosing LoginResponse.
     */
    public class Data {

        /**
         * wallet is kept as text like every other field here, so callers parse it if they need a
         * number.
         */
        public String wallet;
        public String userid;
        public String playerId;
        public String devicetoken;
        public String authtoken;
        public String email;
        public String username;
        public String profile;
        public String referralcode;

        public String getWallet() {
            return wallet;
        }

        public String getUserid() {
            return userid;
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getDevicetoken() {
            return devicetoken;
        }

        public String getAuthtoken() {
            return authtoken;
        }

        public String getEmail() {
            return email;
        }

        public String getUsername() {
            return username;
        }

        public String getProfile() {
            return profile;
        }

        public String getReferralcode() {
            return referralcode;
        }
    }

}
