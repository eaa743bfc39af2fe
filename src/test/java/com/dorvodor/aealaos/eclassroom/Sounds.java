package com.dorvodor.aealaos.eclassroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** The host's part for sound: every clip plays, and each player the app creates is kept here. */
final class Sounds {
    static final List<MediaPlayer> players = new ArrayList<>();

    static void enable() {
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    static MediaPlayer last() {
        return players.get(players.size() - 1);
    }

    /** The newest player holds this clip and plays it. */
    static void assertPlaying(int clip) {
        assertEquals(clip, shadowOf(last()).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(last()).getState());
    }
}
