// Stand-in for the Cocos2d-x engine's JavaScript bridge: no script engine runs here, so it logs
// the script it is given.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        // Only logs; Cocos2d-x evaluates the script.
        Log.d("Cocos2dxJavascriptJavaBridge", value);
    }
}
