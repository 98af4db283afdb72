/*
 * Pairs a channel name with extra key/value pairs. extraInfo is never null; a null argument
 * becomes a new empty HashMap.
 */
package ext.packer.info.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Channel written into the APK at packaging time, with its extra key/value pairs.
 */
public class ChannelInfo {

    public final String channel;
    public final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo != null ? extraInfo : new HashMap<>();
    }
}
