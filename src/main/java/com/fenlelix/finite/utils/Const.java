/*
 * Holds the string keys and values shared across the app as public static fields, plus two helpers
 * that read the account held by MainApplication.accountProvider. Both helpers read the current
 * account state at call time and cache nothing, so they reflect whatever the provider holds when
 * called. Most keys simply equal their field name in lower case.
 */
package com.fenlelix.finite.utils;

import android.widget.TextView;

import com.fenlelix.finite.MainApplication;

public class Const {
    /**
     * Fourteen numbered keys, s1 to s14, each equal to its own field name.
     */
    public static String s1 = "s1";
    public static String s2 = "s2";
    public static String s3 = "s3";
    public static String s4 = "s4";
    public static String s5 = "s5";
    public static String s6 = "s6";
    public static String s7 = "s7";
    public static String s8 = "s8";
    public static String s9 = "s9";
    public static String s10 = "s10";
    public static String s11 = "s11";
    public static String s12 = "s12";
    public static String s13 = "s13";
    public static String s14 = "s14";
    public static String oneSignal = "YOUR_ONESIGNAL_APP_ID";
    public static String deviceToken = "deviceToken";
    public static String playerId = "playerId";
    public static String userid = "userid";
    public static String refferalcode = "refferalcode";
    public static String username = "username";
    public static String email = "email";
    public static String wallet = "wallet";
    public static String usdcoin = "usdcoin";
    public static String invitecoin = "invitecoin";
    public static String profile = "profile";
    public static String SpinPrice = "spinprice";
    public static String VersionCode = "versioncode";
    public static String VersionUpdate = "versionupdate";

    public static String authtoken = "authtoken";

    public static String term = "term";
    public static String Spin = "spin";
    public static String Scratch = "scratch";
    public static String Puzzle = "puzzle";
    public static String Mining = "mining";
    public static String TicTac = "tictac";
    public static String Review = "review";
    public static String FBnNativeBannerId = "FBnNativeBannerId";
    public static String aboutus = "aboutus";
    public static String privacypolicy = "privacypolicy";
    public static String faq = "faq";
    public static String PuzzleTimer = "puzzletimer";
    public static String PuzzleRandomimg = "puzzlerandomimg";
    public static String Puzzlecoin = "puzzlecoin";


    public static String ReferView = "referview";

    public static String gbid = "gbid";
    public static String LoginStatus = "loginstatus";


    public static String FBActive = "fbactive";
    public static String FBBannerId = "fbbannerid";
    public static String FBInterstitialId = "fbinterstitialid";
    public static String FBRewardVideoId = "fbrewardvideoid";
    public static String FBNativeId = "fbnativeid";
    public static String UnityAppId = "fbappid";
    public static String UnityActive = "unityactive";

    public static String ShowAdvertise = "showadvertise";
    public static String ShowWithDraw = "showwithdraw";

    public static String tictaccoin = "tictaccoin";
    public static String reviewcoin = "reviewcoin";
    public static String ScratchCoinFrom = "scratchcoinfrom";
    public static String ScratchCoinTo = "scratchcointo";
    public static String ScratchRemainval = "scratchremainval";
    /**
     * Only Spin5 to Spin8 are final; every other field here is a non-final public static that any
     * class can reassign at run time.
     */
    public static final String Spin7 ="spin7" ;
    public static final String Spin8 ="spin8" ;
    public static final String Spin5 ="spin5" ;
    public static final String Spin6 ="spin6" ;
    public static String SpinTotalRemainSpin ="spintotalremainspin" ;
    public static String SpinRemianTodaySpin ="spinremiantodayspin" ;
    public static String SpinRemainval ="spinremainval" ;
    public static String SpinRemainDay ="spinremainday" ;

    public static String SpinStatus ="spinstatus" ;
    public static String SpinId ="spinid" ;
    public static String SpinName ="spinname" ;
    public static String SpinDescr ="spindescr" ;
    public static String SpinSkuId ="spinskuid" ;
    public static String AddMoreSpin ="addmorespin" ;

    /**
     * String concatenation with an empty string turns the wallet value into text, whatever type
     * getWallet returns.
     */
    public static void userTotalCoin(TextView textView) {
        textView.setText(""+ MainApplication.accountProvider.getWallet());
    }
    /**
     * Treats usdcoin as the number of coins worth one USD: 500 coins with a usdcoin of "1000"
     * gives 0.5. A non-numeric rate makes parseDouble throw NumberFormatException, and a null rate
     * throws NullPointerException. A rate of "0" does not throw, because double division yields
     * Infinity, or NaN when coins is also 0.
     */
    public static double coinsToUsd(double coins) {
        return coins / Double.parseDouble(MainApplication.accountProvider.getUsdCoin());
    }


}
