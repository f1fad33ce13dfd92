/*
 * Answers connectivity questions through ConnectivityManager: whether any network is active, a
 * numeric type code for the active network, and whether any network reports CONNECTED. Methods
 * without a context parameter use XApplication.getContext().
 */
package com.renlerio.yunmai.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renlerio.yunmai.activity.XApplication;

public class NetworkUtils {

	public static boolean isNetworkAvailable(Context context) {
		return NetworkUtils.getActiveNetworkInfo(context) != null;
	}

	/**
	 * Gets the active {@link NetworkInfo}.
	 * @return 激活的网络信息对象，如果当前无网络，则返回null
	 */
	public static NetworkInfo getActiveNetworkInfo(final Context context) {
		// A null context or a missing ConnectivityManager yields null, which isNetworkAvailable
		// reads as no network.
		if (context == null) {
			return null;
		}
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connManager == null ? null : connManager.getActiveNetworkInfo();
	}

	/**
	 * Silences the lint warning about toLowerCase using the default locale in the extra-info
	 * comparison below.
	 */
	@SuppressLint("DefaultLocale")
	public static int getNetworkType() {
		// The codes are 0 for no active network or another type, 1 for Wi-Fi or Ethernet, 2 for
		// mobile, and 3 for mobile whose extra info is cmnet in any letter case.
		int networkType = 0;
		ConnectivityManager connManager = ((ConnectivityManager) XApplication.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE));
		final NetworkInfo info = connManager.getActiveNetworkInfo();
		if (info != null) {
			// NetworkInfo = MOBILE
			if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
				// NetworkInfo = MOBILE; Extra Info = cmwap/cmwap
				final String extraInfo = info.getExtraInfo();
				// cmwap is WAP ，cmnet is NOT WAP
				if (extraInfo != null && extraInfo.toLowerCase().equals("cmnet")) {
					networkType = 3;
				} else {
					networkType = 2;
				}
			} else if (info.getType() == ConnectivityManager.TYPE_WIFI) { // NetworkInfo
				// = WIFI
				networkType = 1;
			} else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
				networkType = 1;
			}
		}
		return networkType;
	}


	public static String getConnectedTypeName() {
		ConnectivityManager connectivityManager = ((ConnectivityManager) XApplication.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE));

		NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();

		// Returns the type name of the first CONNECTED entry in the order the system lists them,
		// or null if none is connected.
		for (NetworkInfo networkInfo : networkInfos) {
			if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
				return networkInfo.getTypeName();
			}
		}
		return null;
	}

	/**
	 * Unlike isNetworkAvailable, this checks every network's state rather than only the active
	 * one.
	 */
	public static boolean isConnected() {
		ConnectivityManager connectivityManager = ((ConnectivityManager) XApplication.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE));

		NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();

		for (NetworkInfo networkInfo : networkInfos) {
			if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
			}
		}
		return false;
	}
}
