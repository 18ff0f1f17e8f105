// Stand-in for the game's screen (the game and its engine cannot be had here): an empty
// Cocos2dxActivity.
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
}
