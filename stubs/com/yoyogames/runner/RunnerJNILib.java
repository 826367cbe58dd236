// Stand-in for the GameMaker runner's RunnerJNILib, which sets ms_context to the game's context.
package com.yoyogames.runner;

import android.content.Context;

public class RunnerJNILib {

    public static Context ms_context;
}
