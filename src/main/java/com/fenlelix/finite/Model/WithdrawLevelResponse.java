/*
 * Holds a withdraw level reply: a data object with a list of levels and a completion flag, plus
 * status, message and active flag.
 */
package com.fenlelix.finite.Model;

import java.util.List;

public class WithdrawLevelResponse {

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
     * Level is a sibling inner class, not nested in Data, so the list's element type is
     * WithdrawLevelResponse.Level.
     */
    public class Data {

        public List<Level> level;
        public String alllevelcomplete;

        public List<Level> getLevel() {
            return level;
        }

        public String getAlllevelcomplete() {
            return alllevelcomplete;
        }

    }

    /**
     * Each level's amounts, status and collect values are strings, so compare or parse them as
     * text, and expect null for any key the reply leaves out.
     */
    public class Level {

        public String levelid;
        public String name;
        public String amount;
        public String anyamount;
        public String status;
        public String collect;

        public String getLevelid() {
            return levelid;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getAnyamount() {
            return anyamount;
        }

        public String getStatus() {
            return status;
        }

        public String getCollect() {
            return collect;
        }
    }

}
