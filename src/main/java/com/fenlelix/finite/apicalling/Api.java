/*
 * Declares the server endpoints as a Retrofit service interface, covering login, per-game data,
 * spin and scratch usage, coin updates, referral codes, purchases, withdrawals, settings, feedback
 * and logout. Every method returns a Call, which does nothing until the caller enqueues or
 * executes it; the activities get the implementation through
 * RetrofitClient.getInstance().getApi(). Every POST except login is form-url-encoded and carries
 * the same userid, devicetoken and authtoken fields, so an expired session can surface on any of
 * them. The two GET endpoints take no arguments.
 */
package com.fenlelix.finite.apicalling;

import com.fenlelix.finite.Model.AddMoreResponse;
import com.fenlelix.finite.Model.BuyNowResponse;
import com.fenlelix.finite.Model.CoinResponse;
import com.fenlelix.finite.Model.FeedbackResponse;
import com.fenlelix.finite.Model.GameListResponse;
import com.fenlelix.finite.Model.LoginResponse;
import com.fenlelix.finite.Model.LogoutResponse;
import com.fenlelix.finite.Model.PurchaseCoinResponse;
import com.fenlelix.finite.Model.PuzzleResponse;
import com.fenlelix.finite.Model.RefferalCodeResponse;
import com.fenlelix.finite.Model.ScratchResponse;
import com.fenlelix.finite.Model.SettingResponse;
import com.fenlelix.finite.Model.SpinDetailsResponse;
import com.fenlelix.finite.Model.SpinWheelResponse;
import com.fenlelix.finite.Model.TicTacResponse;
import com.fenlelix.finite.Model.UsedResponse;
import com.fenlelix.finite.Model.UsedSpinResponse;
import com.fenlelix.finite.Model.WalletRequestCheck;
import com.fenlelix.finite.Model.WithdrawHistoryResponse;
import com.fenlelix.finite.Model.WithdrawLevelResponse;
import com.fenlelix.finite.Model.WithdrawResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Api {
    @FormUrlEncoded
    @POST("User/login")
    Call<LoginResponse> login(@Field("fname") String firstname,
                              @Field("lname") String lastname,
                              @Field("email") String email,
                              @Field("profile") String profileimage,
                              @Field("devicetoken") String devicetoken,
                              @Field("refferalcode") String refferalcode,
                              @Field("gbid") String gbid,
                              @Field("playerId") String playerId);

    /**
     * This endpoint sends only the session triplet. The game data endpoints below follow the same
     * shape and differ only in path and response type.
     */
    @FormUrlEncoded
    @POST("game/gamelist")
    Call<GameListResponse> gameList(@Field("userid") String userid,
                            @Field("devicetoken") String devicetoken,
                            @Field("authtoken") String authtoken);

    /**
     * spinid goes out as plain form text next to the session fields.
     */
    @FormUrlEncoded
    @POST("game/spindetails")
    Call<SpinDetailsResponse> spindetails(@Field("userid") String userid,
                                  @Field("devicetoken") String devicetoken,
                                  @Field("authtoken") String authtoken,
                         @Field("spinid") String spinid);

    /**
     * coin is an Integer, and Retrofit writes it as its decimal string, so 50 is sent as "50". A
     * null Integer is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("game/coinupdate")
    Call<CoinResponse> coinupdate(@Field("userid") String userid,
                                     @Field("devicetoken") String devicetoken,
                                     @Field("authtoken") String authtoken,
                                     @Field("coin") Integer coin,
                                     @Field("type") String type );

    /**
     * The server receives the code under the key refferalcode, which is spelled the same way as in
     * login.
     */
    @FormUrlEncoded
    @POST("user/addrefferalcode")
    Call<RefferalCodeResponse> addrefferalcode(@Field("userid") String userid,
                                     @Field("devicetoken") String devicetoken,
                                     @Field("authtoken") String authtoken,
                                               @Field("refferalcode") String refferalcode );

    /**
     * Sends the purchase identifiers skuid, purchasetoken and orderid together with the session
     * fields, so all three must come from the same completed purchase.
     */
    @FormUrlEncoded
    @POST("user/buyspin")
    Call<BuyNowResponse> buyspin(@Field("userid") String userid,
                                 @Field("devicetoken") String devicetoken,
                                 @Field("authtoken") String authtoken,
                                 @Field("skuid") String skuid,
                                 @Field("purchasetoken") String purchasetoken,
                                 @Field("orderid") String orderid );

    /**
     * type is free-form text that the server interprets. Nothing in this interface restricts its
     * values.
     */
    @FormUrlEncoded
    @POST("user/addmorespin")
    Call<AddMoreResponse> addmorespin(@Field("userid") String userid,
                                 @Field("devicetoken") String devicetoken,
                                 @Field("authtoken") String authtoken,
                                 @Field("type") String type);

    @FormUrlEncoded
    @POST("game/tictacgamedata")
    Call<TicTacResponse> tictacgamedata(@Field("userid") String userid,
                                  @Field("devicetoken") String devicetoken,
                                  @Field("authtoken") String authtoken);

    @FormUrlEncoded
    @POST("game/scratchgamedata")
    Call<ScratchResponse> scratchgamedata(@Field("userid") String userid,
                                        @Field("devicetoken") String devicetoken,
                                        @Field("authtoken") String authtoken);

    @FormUrlEncoded
    @POST("game/spinwheelgamedetails")
    Call<SpinWheelResponse> spinwheelgamedetails(@Field("userid") String userid,
                                          @Field("devicetoken") String devicetoken,
                                          @Field("authtoken") String authtoken);

    /**
     * The path segment puzzalgamedata is matched literally against the server route.
     */
    @FormUrlEncoded
    @POST("game/puzzalgamedata")
    Call<PuzzleResponse> puzzalgamedata(@Field("userid") String userid,
                                      @Field("devicetoken") String devicetoken,
                                      @Field("authtoken") String authtoken);

    /**
     * Here coin is a String, unlike the Integer in coinupdate. Both are encoded as the same form
     * text, so "10" and 10 reach the server identically.
     */
    @FormUrlEncoded
    @POST("game/usedspin")
    Call<UsedSpinResponse> usedspin(@Field("userid") String userid,
                                      @Field("devicetoken") String devicetoken,
                                      @Field("authtoken") String authtoken,
                                      @Field("spinid") String spinid,
                                    @Field("coin") String coin);

    /**
     * type is passed through unchanged. This interface shows nothing about what values the server
     * accepts.
     */
    @FormUrlEncoded
    @POST("game/usedscratch")
    Call<UsedResponse> usedscratch(@Field("userid") String userid,
                                      @Field("devicetoken") String devicetoken,
                                      @Field("authtoken") String authtoken,
                                   @Field("type") String type);

//************************Withdraw********************************************

    @FormUrlEncoded
    @POST("withdraw/withdrawlevel")
    Call<WithdrawLevelResponse> withdrawlevel(@Field("userid") String userid,
                                           @Field("devicetoken") String devicetoken,
                                           @Field("authtoken") String authtoken);

    /**
     * Returns a WalletRequestCheck rather than a ...Response type, but it is called the same way
     * as the others.
     */
    @FormUrlEncoded
    @POST("withdraw/checkwithdrawstatus")
    Call<WalletRequestCheck> checkwithdrawstatus(@Field("userid") String userid,
                                    @Field("devicetoken") String devicetoken,
                                    @Field("authtoken") String authtoken);

    @FormUrlEncoded
    @POST("withdraw/withdrawhistory")
    Call<WithdrawHistoryResponse> withdrawhistory(@Field("userid") String userid,
                                               @Field("devicetoken") String devicetoken,
                                               @Field("authtoken") String authtoken);

    /**
     * Sends twelve string fields in one form body. Any argument left null is dropped from the body
     * instead of being sent empty, so a caller can fill only the payout fields for the chosen type
     * and pass null for the rest.
     */
    @FormUrlEncoded
    @POST("withdraw/withdrawreq")
    Call<WithdrawResponse> withdrawRequest(@Field("userid") String userid,
                                           @Field("devicetoken") String devicetoken,
                                           @Field("authtoken") String authtoken,
                                           @Field("type") String type,
                                           @Field("upiid") String upiid,
                                           @Field("amount") String amount,
                                           @Field("accno") String accno,
                                           @Field("ifsccode") String ifsccode,
                                           @Field("bankname") String bankname,
                                           @Field("levelid") String levelid,
                                           @Field("wepayid") String wepayid,
                                           @Field("coinconversion") String coinconversion);

//************************Purchase Coin********************************************

    @GET("user/purchasecoinlist")
    Call<PurchaseCoinResponse> purchasecoin();

    /**
     * Like purchasecoin, this is a parameterless GET, so it sends no session fields and can be
     * called before login.
     */
    @GET("user/setting")
    Call<SettingResponse> setting();

    /**
     * message is user-typed text. Retrofit URL-encodes it inside the form body, so spaces and
     * symbols need no escaping by the caller.
     */
    @FormUrlEncoded
    @POST("user/sendfeedback")
    Call<FeedbackResponse> sendfeedback(@Field("userid") String userid,
                                        @Field("devicetoken") String devicetoken,
                                        @Field("authtoken") String authtoken,
                                        @Field("message") String message);


    /**
     * The path uses a capital "User", like login, and must be kept as written to match the server
     * route.
     */
    @FormUrlEncoded
    @POST("User/logout")
    Call<LogoutResponse> logout(@Field("userid") String userid,
                                        @Field("devicetoken") String devicetoken,
                                        @Field("authtoken") String authtoken);
}
