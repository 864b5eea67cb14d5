/*
 * Holds a reply whose Detail object carries twelve string values v1 to v12 and a record's id,
 * name, skuid, descr and price. It also carries remainday, remiantodayspin, totalremainspin and
 * spinstatus. Every getter only returns its field.
 */
package com.fenlelix.finite.Model;

public class SpinDetailsResponse {

    /**
     * Unlike the Integer status of most replies here, this is a primitive int, so an absent status
     * reads as 0.
     */
    public int status;
    public String message;
    public String isactive;
    public Detail detail;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getIsactive() {
        return isactive;
    }

    public Detail getDetail() {
        return detail;
    }

    /**
     * Detail is an inner class, so each instance belongs to a SpinDetailsResponse. Its name is
     * detail, not data as in the other replies.
     */
    public class Detail {

        /**
         * v1 to v12 are separate fields, not an array, so code that walks them has to call the
         * twelve getters in turn.
         */
        public String v1;
        public String v2;
        public String v3;
        public String v4;
        public String v5;
        public String v6;
        public String v7;
        public String v8;
        public String v9;
        public String v10;
        public String v11;
        public String v12;
        public String id;
        public String name;
        public String skuid;
        public String descr;
        /**
         * price is text, so any arithmetic needs parsing first.
         */
        public String price;
        /**
         * The day and spin counts are strings, and callers convert them before comparing or
         * counting.
         */
        public String remainday;
        public String remiantodayspin;
        public String totalremainspin;
        public String spinstatus;

        public String getV1() {
            return v1;
        }

        public String getV2() {
            return v2;
        }

        public String getV3() {
            return v3;
        }

        public String getV4() {
            return v4;
        }

        public String getV5() {
            return v5;
        }

        public String getV6() {
            return v6;
        }

        public String getV7() {
            return v7;
        }

        public String getV8() {
            return v8;
        }

        public String getV9() {
            return v9;
        }

        public String getV10() {
            return v10;
        }

        public String getV11() {
            return v11;
        }

        public String getV12() {
            return v12;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSkuid() {
            return skuid;
        }

        public String getDescr() {
            return descr;
        }

        public String getPrice() {
            return price;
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

        public String getSpinstatus() {
            return spinstatus;
        }
    }

}
