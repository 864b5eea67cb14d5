/*
 * Holds a reply whose nested Data gives scratchcoinfrom, scratchcointo and remainval, all strings.
 * The top-level status is an Integer that may be null.
 */
package com.fenlelix.finite.Model;

public class ScratchResponse {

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
     * Data is an inner class bound to its ScratchResponse. None of its values are checked or
     * converted here.
     */
    public class Data {

        public String scratchcoinfrom;
        public String scratchcointo;
        public String remainval;

        public String getScratchcoinfrom() {
            return scratchcoinfrom;
        }

        public String getScratchcointo() {
            return scratchcointo;
        }

        public String getRemainval() {
            return remainval;
        }
    }

}
