/*
 * Plays one audio clip per start request, picked by the intent's "audio_url" extra: content, web
 * and /data/ paths are opened as URIs, and anything else as an asset of the runner's context. The
 * started player is stored in GenericTest.m_player, and on failure a player not yet stored there
 * is released.
 */
package com.ixdevan.ltm_arbeen;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import com.yoyogames.runner.RunnerJNILib;

public class SoundService extends Service {

    MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Log.i("yoyo", "SERVICE: "+intent.getStringExtra("audio_url"));

            // Prefix checks are case-sensitive; a missing extra makes startsWith throw, which the
            // catch logs.
            if(
                    intent.getStringExtra("audio_url").startsWith("content://")
                    ||
                    intent.getStringExtra("audio_url").startsWith("http://")
                    ||
                    intent.getStringExtra("audio_url").startsWith("https://")
                    ||
                    intent.getStringExtra("audio_url").startsWith("/data/")
                    )
            {
                Log.i("yoyo", "External Sound");
                // create returns an already prepared player, or null on failure, which then throws
                // at setLooping.
                player = MediaPlayer.create(this,Uri.parse(intent.getStringExtra("audio_url")) );
                player.setLooping(false); // Set looping
            }else{
                Log.i("yoyo", "INTERNAL Sound");
                // Anything else is treated as a path inside the app's assets
                AssetFileDescriptor afd = RunnerJNILib.ms_context.getAssets().openFd(intent.getStringExtra("audio_url"));
                player = new MediaPlayer();
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),afd.getLength());
                afd.close();
                player.setLooping(false);
                // prepare is synchronous, so start runs only on a ready player.
                player.prepare();
            }


            player.start();
            GenericTest.m_player = player;

        } catch (Throwable t) {
            Log.i("yoyo", "SERVICE error: " + t.getMessage()+"; ", t);
            if (player != null && player != GenericTest.m_player) player.release();
        }

        // After the service is killed, a sticky restart may deliver a null intent, which fails
        // inside the try and is only logged.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopSelf();
        super.onDestroy();
    }

}
