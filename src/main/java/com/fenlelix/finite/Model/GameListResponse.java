/*
 * Holds a game list reply: the game entries, a total coin count as text, a list of user and coin
 * entries, and a flag telling whether a referral code was used. It also carries status, message
 * and active flag.
 */
package com.fenlelix.finite.Model;

import java.util.List;

public class GameListResponse{

	public String message;

	public String isactive;

	/**
	 * Null when the reply lacks the key, so callers must check before iterating.
	 */
	public List<Datum> data;

	public String totalcoin;

	public List<Marqueeview> marqueeview;

	public boolean usedreferalcode;

	public int status;

	public String getMessage(){
		return message;
	}

	public String getIsactive(){
		return isactive;
	}

	public List<Datum> getData(){
		return data;
	}

	public String getTotalcoin(){
		return totalcoin;
	}

	public List<Marqueeview> getMarqueeview(){
		return marqueeview;
	}

	public boolean isUsedreferalcode(){
		return usedreferalcode;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Inner, not static, so each instance is tied to an outer object and cannot be created with
	 * new Marqueeview() on its own.
	 */
	public class Marqueeview {

		public String coin;

		public String profile;

		public String username;

		public String getUsername() {
			return username;
		}

		public String getProfile() {
			return profile;
		}

		public String getCoin() {
			return coin;
		}

	}

	/**
	 * Price and id are text, so numeric comparisons need parsing first.
	 */
	public class Datum{

		public String image;

		public String name;

		public String descr;

		public String isactive;

		public String price;

		public String id;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}


		public String getImage() {
			return image;
		}

		public String getIsactive() {
			return isactive;
		}

		public String getDescr() {
			return descr;
		}

		public String getPrice() {
			return price;
		}

	}

}
