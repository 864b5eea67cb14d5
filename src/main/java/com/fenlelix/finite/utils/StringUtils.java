/*
 * Holds two public string keys for privacy-policy flags.
 */
package com.fenlelix.finite.utils;

public class StringUtils {

    public static String isPrivacyPolicy = "isPrivacyPolicy";
    public static String isPolicyOpenLoginScreen = "isPolicyOpenLoginScreen";

}
