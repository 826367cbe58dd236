/*
 * Package-visible static slot holding one MediaPlayer, reset and read by tests.
 */
package com.ixdevan.ltm_arbeen;

import android.media.MediaPlayer;

public class GenericTest {

    static MediaPlayer m_player;
}
