/*
 * Holds the settings reply: app settings and ad settings as nested objects, plus status and
 * message. Gson annotations rename the two fields whose JSON keys cannot be Java names, and by
 * default every other field is matched by its own name. @Expose only matters when Gson is built
 * with excludeFieldsWithoutExposeAnnotation; under that setting every unannotated field here would
 * be skipped.
 */
package com.fenlelix.finite.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingResponse {

    /**
     * Null when the reply has no app_setting object, so callers must check before reading its
     * getters.
     */
    public AppSetting app_setting;
    public Advertise advertise;
    public String message;
    public int status;

    public AppSetting getApp_setting() {
        return app_setting;
    }

    public Advertise getAdvertise() {
        return advertise;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Inner class whose fields are all strings, including counts and switches such as
     * onedevicelogin or showadvertise. Nothing is defaulted, so an absent key leaves null.
     */
    public class AppSetting {

        public String id;
        public String onedevicelogin;
        public String reviewcoin;
        public String invitecoin;
        // JSON key starts with a digit, so it cannot be the field name
        @SerializedName("1usdequaltocoin")
        @Expose
        public String _1usdequaltocoin;
        public String showwallet;
        public String privacypolicy;
        public String term;
        public String aboutus;
        public String showadvertise;
        public String versionupdate;
        /**
         * Text, so comparing it with an int version code needs Integer.parseInt first, which
         * throws on non-numeric text.
         */
        public String versioncode;
        public String showwithdraw;
        public String faq;
        public String freespin;

        public String freescratch;

        public String getReviewcoin() {
            return reviewcoin;
        }

        public String get_1usdequaltocoin() {
            return _1usdequaltocoin;
        }

        public String getId() {
            return id;
        }

        public String getOnedevicelogin() {
            return onedevicelogin;
        }

        public String getInvitecoin() {
            return invitecoin;
        }

        public String getShowwallet() {
            return showwallet;
        }

        public String getPrivacypolicy() {
            return privacypolicy;
        }

        public String getTerm() {
            return term;
        }

        public String getAboutus() {
            return aboutus;
        }

        public String getShowadvertise() {
            return showadvertise;
        }

        public String getVersionupdate() {
            return versionupdate;
        }

        public String getVersioncode() {
            return versioncode;
        }

        public String getShowwithdraw() {
            return showwithdraw;
        }

        public String getFaq() {
            return faq;
        }

        public String getFreespin() {
            return freespin;
        }

        public String getFreescratch() {
            return freescratch;
        }
    }

    /**
     * Groups the settings for the two ad networks; either one may be null if the reply omits it.
     */
    public class Advertise {

        /**
         * Field and type share a name. Java keeps them apart because fields and types live in
         * separate namespaces, so the getter still returns this class type.
         */
        public Facebookaudiencenetwork Facebookaudiencenetwork;
        public Unity Unity;

        public Facebookaudiencenetwork getFacebookaudiencenetwork() {
            return Facebookaudiencenetwork;
        }

        public Unity getUnity() {
            return Unity;
        }
    }

    /**
     * The id for each ad format is a string, and isactive is text, so turning ads on or off means
     * comparing strings, not reading a boolean.
     */
    public class Facebookaudiencenetwork {
        public String appid;
        public String banner;
        public String interstitial;
        public String rewardvideo;
        public String nativebanner;
        public String isactive;
        // "native" is a Java keyword
        @SerializedName("native")
        @Expose
        public String nativeAd;

        public String getAppid() {
            return appid;
        }

        public String getBanner() {
            return banner;
        }

        public String getInterstitial() {
            return interstitial;
        }

        public String getRewardvideo() {
            return rewardvideo;
        }

        public String getNativebanner() {
            return nativebanner;
        }

        public String getIsactive() {
            return isactive;
        }

        public String getNativeAd() {
            return nativeAd;
        }
    }

    /**
     * Holds a Unity app id and its on/off text; MainApplication starts Unity Ads with the id from
     * the account provider, not from this object.
     */
    public class Unity {
        public String appid;
        public String isactive;

        public String getAppid() {
            return appid;
        }

        public String getIsactive() {
            return isactive;
        }
    }

}
