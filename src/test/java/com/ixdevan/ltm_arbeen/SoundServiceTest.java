/*
 * Robolectric tests that start SoundService with an "audio_url" extra and inspect the MediaPlayer
 * left in GenericTest.m_player afterwards. A URL and an asset name must each yield a playing
 * player, while "none.wav" must leave the slot null.
 */
package com.ixdevan.ltm_arbeen;

import static org.junit.Assert.*;

import android.content.Intent;
import android.media.MediaPlayer;
import com.yoyogames.runner.RunnerJNILib;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundServiceTest {

    MediaPlayer play(String url) {
        RunnerJNILib.ms_context = RuntimeEnvironment.getApplication();
        // Gives every data source default media info, so shadow players prepare any source instead
        // of rejecting unregistered ones.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Cleared first so a player from an earlier test cannot affect the result.
        GenericTest.m_player = null;
        Robolectric.buildService(SoundService.class, new Intent().putExtra("audio_url", url)).create().startCommand(0, 1);
        return GenericTest.m_player;
    }

    @Test
    public void playsExternalSound() {
        assertTrue(play("https://example.com/a.ogg").isPlaying());
    }

    @Test
    public void playsAssetSound() {
        assertTrue(play("tone.wav").isPlaying());
    }

    @Test
    public void logsMissingSound() {
        assertNull(play("none.wav"));
    }
}
