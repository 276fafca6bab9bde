/*
 * Plays short system tones for passing, erring and clicking, through one shared tone generator on
 * the music stream.
 */
package com.valtaza.idiom.lib;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The idiom games' sounds, played as tones.
 */
public class SoundManager {
    private static SoundManager sInstance;
    /**
     * Volume 80 on ToneGenerator's 0 to 100 scale.
     */
    private final ToneGenerator mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized SoundManager getInstance() {
        if (sInstance == null) sInstance = new SoundManager();
        return sInstance;
    }

    public void playPass() {
        // Durations are in milliseconds: 300 for pass and error, 100 for a click.
        mToneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 300);
    }

    public void playError() {
        mToneGenerator.startTone(ToneGenerator.TONE_PROP_NACK, 300);
    }

    public void playClick() {
        mToneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 100);
    }
}
