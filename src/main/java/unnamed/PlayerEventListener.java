/*
 * Callbacks for playback parameter, device info, parse result and cue changes, each taking one
 * value.
 */
package unnamed;

import java.util.List;

/** Told of player events. */
public interface PlayerEventListener {
    void onPlaybackParamsChanged(PlaybackParams params);

    void onDeviceInfoChanged(DeviceInfoData deviceInfo);

    void onParseResult(ParseResult result);

    void onCueGroup(CueGroupData cueGroup);

    void onCueList(List cues);
}
