/*
 * Resolves channel identifiers for the running app. The stored channelId and channelType values
 * come from DensityUtil.readValue, with "0" as the fallback. When isByteDance() holds, both are
 * replaced by the channel that ByteDanceSdk reports. getChannelName instead reads the channel map
 * from the installed APK file.
 */
package com.calrifen.live.util;

import android.text.TextUtils;

import com.calrifen.live.AppLike;

import ext.channel.reader.util.DensityUtil;
import ext.packer.info.model.ChannelInfo;
import ext.tracking.bytedance.channel.ByteDanceSdk;

import java.io.File;
import java.util.Map;

public class ChannelUtil {

	/**
	 * True only when the stored channelId is exactly "9"; a missing value becomes "0" and so gives
	 * false.
	 */
	public static boolean isByteDance() {
		String channelId = DensityUtil.readValue(AppLike.sContext, "channelId");
		if (StringUtils.isNull(channelId)) channelId = "0";
		if ("9".equals(channelId)) {
			return true;
		}
		return false;
	}

	public static int getMediaId() {
		if (isByteDance()) return 1;
		return 0;
	}

	public static String getChannelId() {
		String channelId = DensityUtil.readValue(AppLike.sContext, "channelId");
		if (StringUtils.isNull(channelId)) channelId = "0";
		if (isByteDance()) {
			channelId = StringUtils.getNotNullString(ByteDanceSdk.getChannel(AppLike.sContext), "0");
		}
		return channelId;
	}

	public static String getChannelName() {
		String channelName = DensityUtil.getApkPath(AppLike.sContext);
		ChannelInfo channelInfo = null;
		if (!TextUtils.isEmpty(channelName)) {
			// The "channel" key is removed from the map before ChannelInfo is built, so the extra
			// map holds only the other entries; with no APK path or no map, the getNotNullString
			// fallback is returned.
			Map<String, String> stringStringMap = DensityUtil.readChannelMap(new File(channelName));
			if (stringStringMap != null) {
				String channel = stringStringMap.get("channel");
				stringStringMap.remove("channel");
				channelInfo = new ChannelInfo(channel, stringStringMap);
			}
		}
		return StringUtils.getNotNullString(channelInfo != null ? channelInfo.channel : null);
	}

	public static String getChannelType() {
		String channelType = DensityUtil.readValue(AppLike.sContext, "channelType");
		if (StringUtils.isNull(channelType)) channelType = "0";
		if (isByteDance()) {
			channelType = StringUtils.getNotNullString(ByteDanceSdk.getChannel(AppLike.sContext), "0");
		}
		return channelType;
	}

}
