/*
 * Stores account details, server-supplied texts and settings, game limits, twelve spin slot values
 * and ad configuration in the app's default SharedPreferences, one entry per key from Const.
 * Callers get an instance from sharedClass and then use paired getters and setters. Every setter
 * opens its own editor and calls apply, so the in-memory value changes at once and the disk write
 * happens in the background. Getters return a default when a key is absent, an empty string unless
 * noted. logout removes only a fixed set of session keys and leaves everything else in place.
 */
package com.fenlelix.finite.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fenlelix.finite.utils.Const;

public class AccountProvider {
    /**
     * Backing store used by every accessor. It is package-private, so other classes in this
     * package can read or write it directly without going through the accessors.
     */
    SharedPreferences sharedPreferences;
    /**
     * Accepts any SharedPreferences instance, so a caller can point the wrapper at a different
     * file than the default one chosen by sharedClass.
     */
    public AccountProvider(SharedPreferences sharedPreferences) {
        this.sharedPreferences=sharedPreferences;
    }

    /**
     * Builds a new wrapper on each call. The platform hands back the same default preferences
     * object within a process, so all wrappers see each other's writes.
     */
    public static AccountProvider sharedClass(Context context){
        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(context);
        return new AccountProvider(sharedPreferences);
    }


    /**
     * Removes eight keys: wallet, user id, auth token, email, username, profile, referral code and
     * Mining. Player id, device token, page texts, spin data, game settings and ad ids are left as
     * they are, so they are still there for the next session.
     */
    public void logout(){
        // Each removal uses its own editor and its own apply call, so the eight removals are
        // queued one by one rather than committed as a single batch.
        sharedPreferences.edit().remove(Const.wallet).apply();
        sharedPreferences.edit().remove(Const.userid).apply();
        sharedPreferences.edit().remove(Const.authtoken).apply();
        sharedPreferences.edit().remove(Const.email).apply();
        sharedPreferences.edit().remove(Const.username).apply();
        sharedPreferences.edit().remove(Const.profile).apply();
        sharedPreferences.edit().remove(Const.refferalcode).apply();
        sharedPreferences.edit().remove(Const.Mining).apply();
    }


    public String getWallet(){
        // A missing wallet reads as "0" rather than "", so right after logout this returns "0".
        // The balance stays a string and callers must parse it themselves.
        return sharedPreferences.getString(Const.wallet,"0");
    }
    public void setWallet(String wallet){
        sharedPreferences.edit().putString(Const.wallet, wallet).apply();
    }

    public String getUserId(){
        // An empty result means no user id is stored, which is also the state after logout.
        return sharedPreferences.getString(Const.userid,"");
    }
    public void setUserId(String userId){
        sharedPreferences.edit().putString(Const.userid, userId).apply();
    }

    /**
     * Unlike the user id, this key and the device token below are not cleared by logout.
     */
    public String getPlayerId(){
        return sharedPreferences.getString(Const.playerId,"");
    }
    public void setPlayerId(String playerId){
        sharedPreferences.edit().putString(Const.playerId, playerId).apply();
    }

    public String getDeviceToken(){
        return sharedPreferences.getString(Const.deviceToken,"");
    }
    public void setDeviceToken(String DeviceToken){
        sharedPreferences.edit().putString(Const.deviceToken, DeviceToken).apply();
    }

    /**
     * Cleared by logout, so an empty token afterwards reflects the signed-out state.
     */
    public String getAuthToken(){
        return sharedPreferences.getString(Const.authtoken,"");
    }
    public void setAuthToken(String AuthToken){
        sharedPreferences.edit().putString(Const.authtoken, AuthToken).apply();
    }

    public String getEmail(){
        return sharedPreferences.getString(Const.email,"");
    }
    public void setEmail(String Email){
        sharedPreferences.edit().putString(Const.email, Email).apply();
    }

    public String getUsername(){
        return sharedPreferences.getString(Const.username,"");
    }
    public void setUsername(String Username){
        sharedPreferences.edit().putString(Const.username, Username).apply();
    }

    public String getProfile(){
        return sharedPreferences.getString(Const.profile,"");
    }

    public void setProfile(String profile){
        sharedPreferences.edit().putString(Const.profile, profile).apply();
    }

    public String getRefferalCode(){
        return sharedPreferences.getString(Const.refferalcode,"");
    }

    public void setRefferalCode(String RefferalCode){
        sharedPreferences.edit().putString(Const.refferalcode, RefferalCode).apply();
    }

    /**
     * Counters such as this one are stored as text, so a caller has to convert the value before
     * doing arithmetic with it, and "" has to be handled before parsing.
     */
    public String getSpinRemainval(){
        return sharedPreferences.getString(Const.SpinRemainval,"");
    }

    public void setSpinRemainval(String remainval){
        sharedPreferences.edit().putString(Const.SpinRemainval, remainval).apply();
    }

    public String getAddMoreSpin(){
        return sharedPreferences.getString(Const.AddMoreSpin,"");
    }

    public void setAddMoreSpin(String addMoreSpin){
        sharedPreferences.edit().putString(Const.AddMoreSpin, addMoreSpin).apply();
    }

    /**
     * This text and the privacy, terms and FAQ texts below are plain strings that persist across
     * logout.
     */
    public String getAboutUs(){
        return sharedPreferences.getString(Const.aboutus,"");
    }

    public void setAboutUs(String aboutUs){
        sharedPreferences.edit().putString(Const.aboutus, aboutUs).apply();
    }

    public String getPrivacyPolicy(){
        return sharedPreferences.getString(Const.privacypolicy,"");
    }

    public void setPrivacyPolicy(String privacyPolicy){
        sharedPreferences.edit().putString(Const.privacypolicy, privacyPolicy).apply();
    }

    public String getTerm(){
        return sharedPreferences.getString(Const.term,"");
    }

    public void setTerm(String term){
        sharedPreferences.edit().putString(Const.term, term).apply();
    }

    public String getFaq(){
        return sharedPreferences.getString(Const.faq,"");
    }

    public void setFaq(String Faq){
        sharedPreferences.edit().putString(Const.faq, Faq).apply();
    }

    /**
     * Coin amounts here are also kept as strings with an empty default, so parsing an unset value
     * with Integer.parseInt would throw NumberFormatException.
     */
    public String getInviteCoin(){
        return sharedPreferences.getString(Const.invitecoin,"");
    }
    public void setInviteCoin(String coin){
        sharedPreferences.edit().putString(Const.invitecoin, coin).apply();
    }

    public String getReviewCoin(){
        return sharedPreferences.getString(Const.reviewcoin,"");
    }
    public void setReviewCoin(String reviewCoin){
        sharedPreferences.edit().putString(Const.reviewcoin, reviewCoin).apply();
    }

    public String getShowAdvertise(){
        return sharedPreferences.getString(Const.ShowAdvertise,"");
    }

    public void setShowAdvertise(String showAdvertise){
        sharedPreferences.edit().putString(Const.ShowAdvertise, showAdvertise).apply();
    }

    public String getUsdCoin(){
        return sharedPreferences.getString(Const.usdcoin,"");
    }
    public void setUsdCoin(String usdCoin){
        sharedPreferences.edit().putString(Const.usdcoin, usdCoin).apply();
    }

    public String getShowWithDraw(){
        return sharedPreferences.getString(Const.ShowWithDraw,"");
    }

    /**
     * The name differs from its getter, but it writes the same ShowWithDraw key that
     * getShowWithDraw reads.
     */
    public void setShowWithDrawn(String showWithDrawn){
        sharedPreferences.edit().putString(Const.ShowWithDraw, showWithDrawn).apply();
    }

    public String getVersionUpdate(){
        return sharedPreferences.getString(Const.VersionUpdate,"");
    }

    public void setVersionUpdate(String versionUpdate){
        sharedPreferences.edit().putString(Const.VersionUpdate, versionUpdate).apply();
    }

    /**
     * The version code is stored as text, so comparing it with a numeric version needs a
     * conversion first.
     */
    public String getVersionCode(){
        return sharedPreferences.getString(Const.VersionCode,"");
    }

    public void setVersionCode(String versionCode){
        sharedPreferences.edit().putString(Const.VersionCode, versionCode).apply();
    }

    public String getTicTacWinCoin(){
        return sharedPreferences.getString(Const.tictaccoin,"");
    }

    public void setTicTacWinCoin(String coin){
        sharedPreferences.edit().putString(Const.tictaccoin, coin).apply();
    }

    public String getScratchCoinFrom(){
        // With nothing stored this returns "5", paired with the "10" default of getScratchCoinTo,
        // so a fresh install reads the pair "5" and "10".
        return sharedPreferences.getString(Const.ScratchCoinFrom,"5");
    }

    public void setScratchCoinFrom(String coin){
        sharedPreferences.edit().putString(Const.ScratchCoinFrom, coin).apply();
    }

    public String getScratchCoinTo(){
        return sharedPreferences.getString(Const.ScratchCoinTo,"10");
    }

    public void setScratchCoinTo(String coin){
        sharedPreferences.edit().putString(Const.ScratchCoinTo, coin).apply();
    }

    public String getScratchRemainval(){
        // Unlike the two scratch coin getters above, this one has no numeric default and returns
        // "" when unset.
        return sharedPreferences.getString(Const.ScratchRemainval,"");
    }

    public void setScratchRemainval(String remainval){
        sharedPreferences.edit().putString(Const.ScratchRemainval, remainval).apply();
    }

    public String getPuzzleCoin(){
        // Falls back to "5" when unset, the same default used by getScratchCoinFrom.
        return sharedPreferences.getString(Const.Puzzlecoin,"5");
    }

    public void setPuzzleCoin(String coin){
        sharedPreferences.edit().putString(Const.Puzzlecoin, coin).apply();
    }

    public String getPuzzleTimer(){
        return sharedPreferences.getString(Const.PuzzleTimer,"");
    }

    public void setPuzzleTimer(String timer){
        sharedPreferences.edit().putString(Const.PuzzleTimer,timer).apply();
    }

    public String getPuzzleRandomimg(){
        // When no image is stored, this falls back to a fixed relative path rather than "".
        return sharedPreferences.getString(Const.PuzzleRandomimg,"uploads/puzzalimg/img_901630388513.jpg");
    }

    public void setPuzzleRandomimg(String image){
        sharedPreferences.edit().putString(Const.PuzzleRandomimg,image).apply();
    }

    public Boolean getReview(){
        // A missing key reads as true. getBoolean throws ClassCastException if the key was written
        // as a different type.
        return sharedPreferences.getBoolean(Const.Review,true);
    }
    public void setReview(Boolean review){
        // The Boolean is unboxed for putBoolean, so passing null throws NullPointerException
        // before anything is written.
        sharedPreferences.edit().putBoolean(Const.Review, review).apply();
    }

    public Boolean getReferView(){
        // A missing key reads as false, the opposite default from getReview.
        return sharedPreferences.getBoolean(Const.ReferView,false);
    }
    public void setReferView(Boolean value){
        // As with setReview, a null value fails on unboxing.
        sharedPreferences.edit().putBoolean(Const.ReferView,value).apply();
    }


   //Spin related coding start here....
    public String getSpinId(){
        // The spin fields that follow are independent keys, each written and read on its own with
        // no shared transaction.
        return sharedPreferences.getString(Const.SpinId,"");
    }

    public void setSpinId(String spinId){
        sharedPreferences.edit().putString(Const.SpinId,spinId).apply();
    }

    public String getSpindescr(){
        return sharedPreferences.getString(Const.SpinDescr,"");
    }

    public void setSpindescr(String spindescr){
        sharedPreferences.edit().putString(Const.SpinDescr,spindescr).apply();
    }

    public String getSpinPrice(){
        return sharedPreferences.getString(Const.SpinPrice,"");
    }

    public void setSpinPrice(String spinPrice){
        sharedPreferences.edit().putString(Const.SpinPrice,spinPrice).apply();
    }

    public String getSpinRemainDay(){
        return sharedPreferences.getString(Const.SpinRemainDay,"");
    }

    public void setSpinRemainDay(String spinRemainDay){
        sharedPreferences.edit().putString(Const.SpinRemainDay,spinRemainDay).apply();
    }

    /**
     * The method and key names keep the spelling of the Const field, so renaming one without the
     * other breaks the link to stored data.
     */
    public String getSpinRemianTodaySpin(){
        return sharedPreferences.getString(Const.SpinRemianTodaySpin,"");
    }

    public void setSpinRemianTodaySpin(String spinRemianTodaySpin){
        sharedPreferences.edit().putString(Const.SpinRemianTodaySpin,spinRemianTodaySpin).apply();
    }

    public String getSpinTotalRemainSpin(){
        return sharedPreferences.getString(Const.SpinTotalRemainSpin,"");
    }

    public void setSpinTotalRemainSpin(String spinTotalRemainSpin){
        sharedPreferences.edit().putString(Const.SpinTotalRemainSpin,spinTotalRemainSpin).apply();
    }

    public String getSpinStatus(){
        return sharedPreferences.getString(Const.SpinStatus,"");
    }

    public void setSpinStatus(String spinStatus){
        sharedPreferences.edit().putString(Const.SpinStatus,spinStatus).apply();
    }

    public String getSpinName(){
        return sharedPreferences.getString(Const.SpinName,"");
    }

    public void setSpinName(String spinName){
        sharedPreferences.edit().putString(Const.SpinName,spinName).apply();
    }

    public String getSpinSkuId(){
        return sharedPreferences.getString(Const.SpinSkuId,"");
    }

    public void setSpinSkuId(String spinSkuId){
        sharedPreferences.edit().putString(Const.SpinSkuId,spinSkuId).apply();
    }

    /**
     * Returns a new twelve-element array in slot order: index 0 holds the value under Const.s1 and
     * index 11 the value under Const.s12. Any slot never written comes back as "".
     */
    public String [] getSpinData(){
        String sl1=sharedPreferences.getString(Const.s1,"");
        String sl2=sharedPreferences.getString(Const.s2,"");
        String sl3=sharedPreferences.getString(Const.s3,"");
        String sl4=sharedPreferences.getString(Const.s4,"");
        String sl5=sharedPreferences.getString(Const.s5,"");
        String sl6=sharedPreferences.getString(Const.s6,"");
        String sl7=sharedPreferences.getString(Const.s7,"");
        String sl8=sharedPreferences.getString(Const.s8,"");
        String sl9=sharedPreferences.getString(Const.s9,"");
        String sl10=sharedPreferences.getString(Const.s10,"");
        String sl11=sharedPreferences.getString(Const.s11,"");
        String sl12=sharedPreferences.getString(Const.s12,"");
        return new String[]{sl1,sl2,sl3,sl4,sl5,sl6,sl7,sl8,sl9,sl10,sl11,sl12};
    }

    /**
     * Parameter sN is stored under key Const.sN. For example, setSpinData("a", ..., "l") followed
     * by getSpinData() gives "a" at index 0 and "l" at index 11. The twelve writes are separate
     * apply calls.
     */
    public void setSpinData(String s1,String s2,String s3,String s4,String s5,String s6,String s7,String s8,String s9,String s10,String s11,String s12){
        sharedPreferences.edit().putString(Const.s1, s1).apply();
        sharedPreferences.edit().putString(Const.s2, s2).apply();
        sharedPreferences.edit().putString(Const.s3, s3).apply();
        sharedPreferences.edit().putString(Const.s4, s4).apply();
        sharedPreferences.edit().putString(Const.s5, s5).apply();
        sharedPreferences.edit().putString(Const.s6, s6).apply();
        sharedPreferences.edit().putString(Const.s7, s7).apply();
        sharedPreferences.edit().putString(Const.s8, s8).apply();
        sharedPreferences.edit().putString(Const.s9, s9).apply();
        sharedPreferences.edit().putString(Const.s10, s10).apply();
        sharedPreferences.edit().putString(Const.s11, s11).apply();
        sharedPreferences.edit().putString(Const.s12, s12).apply();
    }
    /////Spin related coding start end.......

    public String getUnityAppId(){
        // The ad configuration strings from here down all default to "" and are not cleared by
        // logout.
        return sharedPreferences.getString(Const.UnityAppId,"");
    }
    public void setUnityAppId(String appId){
        sharedPreferences.edit().putString(Const.UnityAppId,appId).apply();
    }

    public String getFBBannerId(){
        return sharedPreferences.getString(Const.FBBannerId,"");
    }

    public void setFBBannerId(String fbBannerId){
        sharedPreferences.edit().putString(Const.FBBannerId,fbBannerId).apply();
    }

    public String getFBInterstitialId(){
        return sharedPreferences.getString(Const.FBInterstitialId,"");
    }

    public void setFBInterstitialId(String fbInterstitialId){
        sharedPreferences.edit().putString(Const.FBInterstitialId,fbInterstitialId).apply();
    }

    public String getFBNativeId(){
        return sharedPreferences.getString(Const.FBNativeId,"");
    }

    public void setFBNativeId(String fbNativeId){
        sharedPreferences.edit().putString(Const.FBNativeId,fbNativeId).apply();
    }

    public String getFBRewardVideoId(){
        return sharedPreferences.getString(Const.FBRewardVideoId,"");
    }

    public void setFBRewardVideoId(String fbRewardVideoId){
        sharedPreferences.edit().putString(Const.FBRewardVideoId,fbRewardVideoId).apply();
    }

    public String getFBNativeBannerId(){
        // The key constant's name carries an extra letter compared with the method name, and reads
        // and writes must both use that exact constant.
        return sharedPreferences.getString(Const.FBnNativeBannerId,"");
    }

    public void setFBNativeBannerId(String fbNativeBannerId){
        sharedPreferences.edit().putString(Const.FBnNativeBannerId,fbNativeBannerId).apply();
    }

    public String getUnityActive(){
        // Activation flags are kept as strings rather than booleans, so callers compare text
        // instead of calling getBoolean, and an unset flag reads as "".
        return sharedPreferences.getString(Const.UnityActive,"");
    }

    public void setUnityActive(String unityActive){
        sharedPreferences.edit().putString(Const.UnityActive,unityActive).apply();
    }

    public String getFBActive(){
        return sharedPreferences.getString(Const.FBActive,"");
    }

    public void setFBActive(String fbActive){
        // Overwrites any earlier value; the write reaches disk asynchronously through apply, like
        // every other setter here.
        sharedPreferences.edit().putString(Const.FBActive,fbActive).apply();
    }

}
