/*
 * Keeps one MediaPlayer at a time. play releases the previous one before starting, and stop ends
 * playback without calling its onEnd.
 */
package com.veldania.sg.utils;

import android.media.MediaPlayer;

import com.veldania.sg.config.AppConfig;

/**
 * Plays one voice clip at a time (an address on the server, or a full URL); onEnd runs when the
 * clip ends or cannot play.
 */
public final class VoicePlayer {
    private static MediaPlayer player;

    private VoicePlayer() {
    }

    public static void play(String voice, Runnable onEnd) {
        stop();
        player = new MediaPlayer();
        // Preparing is asynchronous, so playback starts in this listener.
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(p -> onEnd.run());
        player.setOnErrorListener((p, what, extra) -> {
            onEnd.run();
            return true;
        });
        try {
            // Addresses starting with "http" are used as they are, and others get SERVER_URL in
            // front.
            player.setDataSource(voice.startsWith("http") ? voice : AppConfig.SERVER_URL + voice);
            player.prepareAsync();
        } catch (Exception e) {
            onEnd.run();
        }
    }

    public static void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
